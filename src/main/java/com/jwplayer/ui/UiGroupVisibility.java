/*
 * Brings one group's view in line with registry.visibleGroups: groups in GroupFilter.ignoredGroups
 * are skipped, a group that should show but is hidden gets update called with the registry, and a
 * group that should not show is hidden.
 */
package com.jwplayer.ui;

import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.ui.time.GroupFilter;

public final class UiGroupVisibility {
    public static void updateGroupVisibility(GroupViewRegistry registry, UiGroup currentGroup) {
        if (GroupFilter.ignoredGroups.contains(currentGroup)){
            return;
        }

        boolean isVisible = registry.visibleGroups.contains(currentGroup);
        UiComponent it = (UiComponent) registry.viewsByGroup.get(currentGroup);
        if (isVisible && !it.isVisible()) {
            it.update(registry);
        } else if (!isVisible) {
            it.hide();
        }
    }
}
