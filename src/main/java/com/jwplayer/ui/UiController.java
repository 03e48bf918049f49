/*
 * Keeps the popup adjustment handler and the UI manager, and builds a GroupViewRegistry from the
 * given container, the manager's componentsByGroup map, a new NoOpTimeDisplay and the lifecycle
 * owner.
 */
package com.jwplayer.ui;

import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;

import com.jwplayer.ui.time.NoOpTimeDisplay;
import com.jwplayer.ui.views.ControlsContainerView;

/**
 * The UiController creates the {@link com.jwplayer.ui.GroupViewRegistry} for the provided
 * {@link ControlsContainerView} and configuration.
 */
public final class UiController {
    public final Handler handler;
    public final PlayerUiManager uiConfig;

    public final GroupViewRegistry groupRegistry;

    public UiController(ControlsContainerView containerView,
                        Handler popupAdjustmentHandler,
                        PlayerUiManager uiConfig,
                        LifecycleOwner lifecycleOwner) {
        this.uiConfig = uiConfig;
        this.handler = popupAdjustmentHandler;

        // The registry keeps the manager's componentsByGroup map object itself, so later changes
        // to that map are seen through the registry.
        groupRegistry = new GroupViewRegistry(containerView, uiConfig.componentsByGroup,
                new NoOpTimeDisplay(), lifecycleOwner);
    }
}
