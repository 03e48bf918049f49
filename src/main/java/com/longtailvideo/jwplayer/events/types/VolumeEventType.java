/*
 * Event types for audio changes, with mute and volume each mapped to an event name and its
 * listener interface through the `EventType` getters.
 */
package com.longtailvideo.jwplayer.events.types;

import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

public enum VolumeEventType implements EventType {
    MUTE("mute", VideoPlayerEvents.OnMuteListener.class),
    VOLUME("volume", VideoPlayerEvents.OnVolumeListener.class);

    public final String eventName;
    public final Class<? extends EventListener> listenerClass;

    /**
     * Each constant stores its pair. For example, `MUTE` reports "mute" and the mute listener.
     */
    VolumeEventType(String eventName, Class<? extends EventListener> listenerClass) {
        this.eventName = eventName;
        this.listenerClass = listenerClass;
    }

    @Override
    public final String getName() {
        return eventName;
    }

    @Override
    public final Class<? extends EventListener> getListenerClass() {
        return listenerClass;
    }
}
