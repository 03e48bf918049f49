/*
 * Builds a lookup from each UI group to the view that displays it, taken from a controls
 * container, and bundles it with the per-group components, a time-display helper and the lifecycle
 * owner. The constructor walks every UiGroup constant and asks the container, or its settings menu
 * view for the four submenus, for the matching view. visibleGroups is not set here, so it stays
 * null until other code assigns it before UiGroupVisibility reads it.
 */
package com.jwplayer.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.ui.controls.ControlsListenerBase;
import com.jwplayer.ui.time.NoOpTimeDisplay;
import com.jwplayer.ui.time.ImageHelper;
import com.jwplayer.ui.views.ControlsContainerView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class GroupViewRegistry {
    /**
     * Stored as the caller's map itself, keyed by group like viewsByGroup.
     */
    public final Map<UiGroup, ControlsListenerBase> componentsByGroup;

    /**
     * Raw set of groups that should currently be shown; UiGroupVisibility checks membership here
     * to choose between showing and hiding a group's view.
     */
    public HashSet visibleGroups;

    /**
     * Raw map from UiGroup to View; UiGroupVisibility casts the values it looks up to UiComponent,
     * so any view read that way has to implement that interface.
     */
    public final HashMap viewsByGroup;
    public final LifecycleOwner owner;
    /**
     * Declared as ImageHelper but assigned the NoOpTimeDisplay parameter, so NoOpTimeDisplay must
     * be a subtype of ImageHelper for this to compile.
     */
    public final ImageHelper NoOpTimeDisplay;

    public GroupViewRegistry(ControlsContainerView container,
                             HashMap<UiGroup, ControlsListenerBase> componentsByGroup,
                             NoOpTimeDisplay timeDisplay,
                             LifecycleOwner owner) {
        // Filled in a local map and published to the final field only after the loop finishes.
        HashMap<UiGroup, View> views = new HashMap<>();

        for (UiGroup group : UiGroup.values()) {
            // A group that matches no case gets no entry, and get returns null for it.
            switch (group) {
                case OVERLAY:
                    views.put(group, container.getOverlayView());
                    break;
                case CONTROLBAR:
                    views.put(group, container.getControlbarView());
                    break;
                case CENTER_CONTROLS:
                    views.put(group, container.getCenterControlsView());
                    break;
                case NEXT_UP:
                    views.put(group, container.getNextUpView());
                    break;
                case SIDE_SEEK:
                    views.put(group, container.getSideSeekView());
                    break;
                case LOGO_VIEW:
                    views.put(group, container.getLogoView());
                    break;
                case ERROR:
                    views.put(group, container.getErrorView());
                    break;
                case PLAYLIST:
                    views.put(group, container.getPlaylistView());
                    break;
                case SETTINGS_MENU:
                    views.put(group, container.getMenuView());
                    break;
                // The four settings submenus are reached through getMenuView, which is called
                // again for each one rather than cached.
                case SETTINGS_QUALITY_SUBMENU:
                    views.put(group, container.getMenuView().getQualitySubmenuView());
                    break;
                case SETTINGS_CAPTIONS_SUBMENU:
                    views.put(group, container.getMenuView().getCaptionsSubmenuView());
                    break;
                case SETTINGS_PLAYBACK_SUBMENU:
                    views.put(group, container.getMenuView().getPlaybackRatesSubmenuView());
                    break;
                case SETTINGS_AUDIOTRACKS_SUBMENU:
                    views.put(group, container.getMenuView().getAudiotracksSubmenuView());
                    break;
                // The container itself stands for the whole controls group.
                case PLAYER_CONTROLS_CONTAINER:
                    views.put(group, container);
                    break;
                case CASTING_MENU:
                    views.put(group, container.getCastingMenuView());
                    break;
                case CHAPTERS:
                    views.put(group, container.getChaptersView());
                    break;
                case ADS_CONTROL:
                    views.put(group, container.getVastView());
                    break;
            }
        }

        // Fields are set after the loop, so a getter that throws leaves no partly built registry
        // behind.
        this.viewsByGroup = views;
        this.componentsByGroup = componentsByGroup;
        this.NoOpTimeDisplay = timeDisplay;
        this.owner = owner;
    }
}
