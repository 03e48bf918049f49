package com.jwplayer.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.ui.controls.ControlsListenerBase;
import com.jwplayer.ui.time.NoOpTimeDisplay;
import com.jwplayer.ui.time.TimeDisplay;
import com.jwplayer.ui.views.ControlsContainerView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Maps each UiGroup to the view that shows it, and holds the components per group and the set of
 * currently visible groups.
 */
public final class GroupViewRegistry {
    public final Map<UiGroup, ControlsListenerBase> componentsByGroup;

    /**
     * Starts null; it must be assigned before UiGroupVisibility.updateGroupVisibility reads it.
     */
    public HashSet visibleGroups;

    public final HashMap viewsByGroup;
    public final LifecycleOwner owner;
    public final TimeDisplay NoOpTimeDisplay;

    public GroupViewRegistry(ControlsContainerView container,
                             HashMap<UiGroup, ControlsListenerBase> componentsByGroup,
                             NoOpTimeDisplay timeDisplay,
                             LifecycleOwner owner) {
        HashMap<UiGroup, View> views = new HashMap<>();

        for (UiGroup group : UiGroup.values()) {
            // Case numbers come from the GroupViewRegistry$1 table indexed by ordinal, not from
            // the ordinal itself. A group that matches no case gets no entry, and get returns null
            // for it.
            switch (GroupViewRegistry$1.$SwitchMap$com$jwplayer$pub$api$UiGroup[group.ordinal()]) {
                case 1:
                    views.put(group, container.getOverlayView());
                    break;
                case 2:
                    views.put(group, container.getControlbarView());
                    break;
                case 3:
                    views.put(group, container.getCenterControlsView());
                    break;
                case 4:
                    views.put(group, container.getNextUpView());
                    break;
                case 5:
                    views.put(group, container.getSideSeekView());
                    break;
                case 6:
                    views.put(group, container.getLogoView());
                    break;
                case 7:
                    views.put(group, container.getErrorView());
                    break;
                case 8:
                    views.put(group, container.getPlaylistView());
                    break;
                case 9:
                    views.put(group, container.getMenuView());
                    break;
                case 10:
                    // The four submenu groups map to children of the menu view, so getMenuView
                    // must not return null.
                    views.put(group, container.getMenuView().getQualitySubmenuView());
                    break;
                case 11:
                    views.put(group, container.getMenuView().getCaptionsSubmenuView());
                    break;
                case 12:
                    views.put(group, container.getMenuView().getPlaybackRatesSubmenuView());
                    break;
                case 13:
                    views.put(group, container.getMenuView().getAudiotracksSubmenuView());
                    break;
                case 14:
                    // This group maps to the container itself, not to a child view.
                    views.put(group, container);
                    break;
                case 15:
                    views.put(group, container.getCastingMenuView());
                    break;
                case 16:
                    views.put(group, container.getChaptersView());
                    break;
                case 17:
                    views.put(group, container.getVastView());
                    break;
            }
        }

        // UiGroupVisibility casts these views to UiComponent, so every mapped view must implement
        // it.
        this.viewsByGroup = views;
        this.componentsByGroup = componentsByGroup;
        // The field named NoOpTimeDisplay holds the time display passed in.
        this.NoOpTimeDisplay = timeDisplay;
        this.owner = owner;
    }
}
