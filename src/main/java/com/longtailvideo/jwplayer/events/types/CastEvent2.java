/*
 * Event type for casting, with one constant named "cast" that is delivered to
 * CastingEvents.OnCastListener.
 */
package com.longtailvideo.jwplayer.events.types;

import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.CastingEvents;

public enum CastEvent2
    implements EventType
{
    CAST;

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
     * Both fields are fixed by initialisers instead of constructor arguments because only one
     * constant exists.
     */
    public final String name = "cast";
    public final Class<? extends EventListener> listenerClass = CastingEvents.OnCastListener.class;

    private CastEvent2() {}
}
