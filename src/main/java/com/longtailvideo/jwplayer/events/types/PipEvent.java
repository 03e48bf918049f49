/*
 * Event types for picture-in-picture opening and closing, delivered to listener interfaces from
 * PipPluginEvents.
 */
package com.longtailvideo.jwplayer.events.types;

import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.PipPluginEvents;

public enum PipEvent
    implements EventType
{
    /**
     * These names are the plain words "open" and "close", without any prefix.
     */
    OPEN("open", PipPluginEvents.OnPipOpenListener.class),
    CLOSE("close", PipPluginEvents.OnPipCloseListener.class);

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

    public final String name;
    public final Class<? extends EventListener> listenerClass;

    /**
     * The constructor stores both values, and the getters return them as they are.
     */
    private PipEvent(String s, Class<? extends EventListener> listenerClass)
    {
        name = s;
        this.listenerClass = listenerClass;
    }
}
