/*
 * Single-constant event type that pairs the "viewable" event name with the viewability listener
 * and exposes both through the `EventType` getters.
 */
package com.longtailvideo.jwplayer.events.types;

import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

public enum ViewableEventType implements EventType {
    VIEWABLE;

    /**
     * With one constant, these initializers fix the name and listener class for the whole type.
     */
    public final String eventName = "viewable";
    public final Class<? extends EventListener> listenerClass = VideoPlayerEvents.OnViewableListener.class;

    @Override
    public final String getName() {
        return eventName;
    }

    @Override
    public final Class<? extends EventListener> getListenerClass() {
        return listenerClass;
    }
}
