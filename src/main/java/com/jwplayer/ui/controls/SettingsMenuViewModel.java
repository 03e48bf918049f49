/*
 * Abstract base for settings-menu view models that adds a UiStateTracker, handed in at
 * construction. release runs the base release first and then drops the tracker, so subclasses
 * cannot use it afterwards.
 */
package com.jwplayer.ui.controls;

import com.jwplayer.ui.UiVisibilityController;
import com.jwplayer.ui.state.UiStateTracker;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;

public abstract class SettingsMenuViewModel extends BaseUiComponent {
    public UiStateTracker menuHelper;

    public SettingsMenuViewModel(ControlsEventDispatcher controlsEventDispatcher, UiVisibilityController visibilityController, UiStateTracker menuHelper) {
        super(controlsEventDispatcher, visibilityController);
        this.menuHelper = menuHelper;
    }

    @Override
    public void release() {
        super.release();
        this.menuHelper = null;
    }
}
