/*
 * Base for UI components that share a controls event dispatcher and hold a UiVisibilityController
 * whose pending hide they can schedule again.
 */
package com.jwplayer.ui.controls;

import com.jwplayer.ui.ControlsVisibilityListener;
import com.jwplayer.ui.UiVisibilityController;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;

public abstract class BaseUiComponent extends ControlsListenerBase {

    public ControlsVisibilityListener presenter;

    public BaseUiComponent(ControlsEventDispatcher controlsEventDispatcher, UiVisibilityController visibilityListener) {
        super(controlsEventDispatcher);
        this.presenter = visibilityListener;
    }

    @Override
    public void release() {
        super.release();
        this.presenter = null;
    }

    /**
     * Must not run after release, which nulls presenter; the cast holds because the constructor
     * only takes a UiVisibilityController.
     */
    public final void invokeListener() {
        ((UiVisibilityController) this.presenter).scheduleHide();
    }

}
