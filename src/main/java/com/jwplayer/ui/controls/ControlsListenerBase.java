package com.jwplayer.ui.controls;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.ControlsEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;
import com.longtailvideo.jwplayer.events.types.ControlsEvent2;

/**
 * Abstract base class for player UI models that must listen for Controls events
 */
public abstract class ControlsListenerBase implements VideoPlayerEvents.OnControlsListener {

    /**
     * Both flags start FALSE. Enabled takes a new value only when it differs; visible takes every
     * value it is given.
     */
    public final MutableLiveData<Boolean> enabled;
    public final MutableLiveData<Boolean> visible;

    public boolean attached;
    public ControlsEventDispatcher eventBus;

    public ControlsListenerBase(ControlsEventDispatcher eventBus) {
        this.eventBus = eventBus;
        this.enabled = new MutableLiveData<>(Boolean.FALSE);
        this.visible = new MutableLiveData<>(Boolean.FALSE);
    }

    /**
     * Allow injected views to set our player into a known state, by setting the
     * enabled field to FALSE.
     *
     * @param config that we should attach to
     */
    public void attach(PlayerConfig config) {
        // A repeated attach removes the earlier controls registration first, so the listener is
        // not added twice.
        if (attached) {
            detach();
        }
        // Every attach starts disabled but visible, whatever state the previous attachment left.
        setEnabled(Boolean.FALSE);

        // Add listener
        eventBus.addListener(ControlsEvent2.CONTROLS, this);

        // Start out visible
        setVisible(Boolean.TRUE);

        attached = true;
    }

    /**
     * Removes our listener
     */
    public void detach() {
        eventBus.removeListener(ControlsEvent2.CONTROLS, this);
        attached = false;
    }

    /**
     * Detaches and drops the event dispatcher reference
     */
    public void release() {
        // After release eventBus is null, so any later attach or detach throws
        // NullPointerException.
        detach();
        eventBus = null;
    }

    /**
     * Null counts as false on both sides. Current FALSE with new null is skipped. Current null
     * with new FALSE still goes through, because an unset value always takes the new one.
     */
    public void setEnabled(Boolean enabled) {
        if ((this.enabled.getValue() != null ? this.enabled.getValue() : false) != (enabled != null ? enabled : false)
            || this.enabled.getValue() == null) {
            this.enabled.setValue(enabled);
        }
    }

    /**
     * Visibility follows the controls field of every controls event, and subclasses cannot
     * override this.
     */
    @Override
    public final void onControlsChanged(ControlsEvent controls) {
        setVisible(controls.controls);
    }

    public void setVisible(Boolean visible) {
        this.visible.setValue(visible);
    }
}
