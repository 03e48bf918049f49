/*
 * Single-constant event type that pairs the "fullscreen" event name with the fullscreen listener
 * interface and exposes both through the `EventType` getters.
 */
package com.longtailvideo.jwplayer.events.types;

import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

public enum FullscreenEventType implements EventType {
    FULLSCREEN;

    /**
     * With one constant, these initializers fix the name and listener class for the whole type.
     */
    public final String eventName = "fullscreen";
    public final Class<? extends EventListener> listenerClass = VideoPlayerEvents.OnFullscreenListener.class;

    @Override
    public final String getName() {
        return eventName;
    }

    @Override
    public final Class<? extends EventListener> getListenerClass() {
        return listenerClass;
    }
}
