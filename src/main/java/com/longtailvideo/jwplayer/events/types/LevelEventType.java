/*
 * Event types for quality levels, each pairing an event name with the listener interface that
 * receives it, both returned through the `EventType` getters.
 */
package com.longtailvideo.jwplayer.events.types;

import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

public enum LevelEventType implements EventType {
    LEVELS("levels", VideoPlayerEvents.OnLevelsListener.class),
    LEVELS_CHANGED("levelsChanged", VideoPlayerEvents.OnLevelsChangedListener.class),
    VISUAL_QUALITY("visualQuality", VideoPlayerEvents.OnVisualQualityListener.class);

    public final String eventName;
    public final Class<? extends EventListener> listenerClass;

    /**
     * Each constant stores its own pair. For example, `LEVELS_CHANGED` gets "levelsChanged", which
     * differs from the constant's `name()`, so look-ups by event name must use `getName()`.
     */
    LevelEventType(String eventName, Class<? extends EventListener> listenerClass) {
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
