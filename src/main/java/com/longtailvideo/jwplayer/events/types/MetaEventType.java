/*
 * Pairs each metadata event with a name string and a listener interface, both fixed when the
 * constant is built and returned through the EventType methods.
 */
package com.longtailvideo.jwplayer.events.types;

import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

/**
 * Metadata events. getName gives the camel-case string, for example "metadataCueParsed" for
 * METADATA_CUE_PARSED.
 */
public enum MetaEventType
    implements EventType
{
    META("meta", VideoPlayerEvents.OnMetaListener.class),
    METADATA_CUE_PARSED("metadataCueParsed", VideoPlayerEvents.OnMetaDataCueParsedListener.class);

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
     * This differs from the constant's own name(): for META this field is "meta" but name() is
     * "META".
     */
    public final String name;
    public final Class<? extends EventListener> listenerClass;

    private MetaEventType(String s, Class<? extends EventListener> listenerClass)
    {
        name = s;
        this.listenerClass = listenerClass;
    }
}
