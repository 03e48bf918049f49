/*
 * Drives automatic hiding of the player controls. When hideRunnable runs, it asks the visibility
 * controller to schedule a hide, clears the hovering flag and publishes true on hiddenLive. The
 * handler runs that work on the main thread. detach cancels any pending run of the runnable, and
 * release then drops the handler and controller references.
 */
package com.jwplayer.ui.controls;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.bridge.AdAndPlaylistListener;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.ui.UiVisibilityController;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;

public final class AutoHideViewModel extends ControlsListenerBase {
    public final MutableLiveData<Boolean> hiddenLive;
    public UiVisibilityController controller;
    public Handler handler;
    public final AdAndPlaylistListener eventBridge;

    public AutoHideViewModel(AdAndPlaylistListener adAndPlaylistListener, UiVisibilityController visibilityController, ControlsEventDispatcher controlsEventDispatcher) {
        super(controlsEventDispatcher);

        this.hiddenLive = new MutableLiveData<>();
        this.eventBridge = adAndPlaylistListener;
        this.controller = visibilityController;
        // Bound to the main looper, so anything posted to it, such as hideRunnable, runs on the
        // thread where LiveData.setValue is allowed.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void attach(PlayerConfig config) {
        super.attach(config);
    }

    @Override
    public final void detach() {
        super.detach();
        // The null check covers a detach that comes after release has cleared the handler.
        // Cancelling here keeps a queued hide from firing once the controls are detached.
        if (this.handler != null) {
            this.handler.removeCallbacks(this.hideRunnable);
        }

    }

    @Override
    public final void release() {
        super.release();
        // Once these are cleared, hideRunnable must not run, because it calls the controller
        // directly.
        this.handler = null;
        this.controller = null;
    }

    public final Runnable hideRunnable = new Runnable() {
        @Override
        public final void run() {
            AutoHideViewModel.this.controller.scheduleHide();
            AutoHideViewModel.this.controller.setHovering(false);
            AutoHideViewModel.this.hiddenLive.setValue(true);
        }
    };
}
