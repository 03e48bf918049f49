/*
 * Adds suppression, and registration with a shared visibility controller, to a settings menu.
 * attach adds the menu to the controller's components collection and detach removes it. show and
 * hide both route through setEnabled, where suppression overrides any request to enable.
 */
package com.jwplayer.ui.controls;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.ui.Suppressible;
import com.jwplayer.ui.UiVisibilityController;
import com.jwplayer.ui.state.UiStateTracker;
import com.longtailvideo.jwplayer.bridge.PlaybackStateListener;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;

/**
 * Base class for settings-menu components that can be shown, hidden and suppressed
 * through the UI visibility controller
 */
public abstract class BaseMenu extends SettingsMenuViewModel implements UiVisibilityController.VisibilityComponent, Suppressible {

    public boolean suppressed = false;
    public UiVisibilityController uiContainer;
    public final PlaybackStateListener player;

    public BaseMenu(ControlsEventDispatcher eventBus,
                    UiVisibilityController menuController,
                    UiStateTracker uiTracker,
                    UiVisibilityController uiContainer,
                    PlaybackStateListener player) {
        super(eventBus, menuController, uiTracker);
        this.uiContainer = uiContainer;
        this.player = player;
    }

    @Override
    public void attach(PlayerConfig config) {
        super.attach(config);

        uiContainer.components.add(this);
    }

    @Override
    public void detach() {
        super.detach();

        uiContainer.components.remove(this);
    }

    @Override
    public void hide() {
        setEnabled(Boolean.FALSE);
    }

    @Override
    public final void show() {
        setEnabled(Boolean.TRUE);
    }

    @Override
    public void release() {
        super.release();

        // While casting, release leaves the controller reference in place; otherwise it is
        // dropped.
        if (!player.casting) {
            this.uiContainer = null;
        }
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        // A suppressed menu is always passed false: enabled true with suppressed true yields
        // false.
        super.setEnabled(enabled && !suppressed);
    }

    @Override
    public void setSuppressed(boolean suppressed) {
        // Only records the flag, so an already enabled menu stays enabled until the next
        // setEnabled, show or hide.
        this.suppressed = suppressed;
    }
}
