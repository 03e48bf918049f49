/*
 * Event types for seeking and time progress, each pairing an event name with its listener
 * interface through the `EventType` getters.
 */
package com.longtailvideo.jwplayer.events.types;

import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

public enum SeekEventType implements EventType {
    SEEK("seek", VideoPlayerEvents.OnSeekListener.class),
    SEEKED("seeked", VideoPlayerEvents.OnSeekedListener.class),
    TIME("time", VideoPlayerEvents.OnTimeListener.class);

    public final String eventName;
    public final Class<? extends EventListener> listenerClass;

    /**
     * Each constant keeps its own name and listener class. For example, `SEEKED` reports "seeked"
     * and the seeked listener.
     */
    SeekEventType(String eventName, Class<? extends EventListener> listenerClass) {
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
