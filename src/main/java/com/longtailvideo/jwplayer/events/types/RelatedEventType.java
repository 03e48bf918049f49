/*
 * Event types for the related-content plugin, each tying a lowercase event name to the listener
 * interface that handles it, exposed through the `EventType` getters.
 */
package com.longtailvideo.jwplayer.events.types;

import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.RelatedPluginEvents;

public enum RelatedEventType implements EventType {
    OPEN("open", RelatedPluginEvents.OnRelatedOpenListener.class),
    CLOSE("close", RelatedPluginEvents.OnRelatedCloseListener.class),
    PLAY("play", RelatedPluginEvents.OnRelatedPlayListener.class);

    public final String eventName;
    public final Class<? extends EventListener> listenerClass;

    /**
     * The lowercase names differ from the constant names. For example, `OPEN` reports "open", so
     * callers should match on `getName()`.
     */
    RelatedEventType(String eventName, Class<? extends EventListener> listenerClass) {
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
