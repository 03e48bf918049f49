/*
 * Single-constant event type for buffer changes, whose name is "bufferChange" and whose listener
 * is OnBufferChangeListener.
 */
package com.longtailvideo.jwplayer.events.types;

import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

public enum BufferChangeEvent2
    implements EventType
{
    BUFFER_CHANGE;

    @Override
    public final String getName()
    {
        return name;
    }

    @Override
    public final Class<? extends EventListener> getListenerClass()
    {
        return listenerClass;
    }

    /**
     * Field initialisers set both values here, so the no-argument constructor needs no parameters.
     */
    public final String name = "bufferChange";
    public final Class<? extends EventListener> listenerClass = VideoPlayerEvents.OnBufferChangeListener.class;

    /**
     * Because the enum has one constant, these fields always hold the same pair.
     */
    private BufferChangeEvent2() {}
}
