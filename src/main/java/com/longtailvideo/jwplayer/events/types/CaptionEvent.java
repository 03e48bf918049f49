/*
 * Describes the three caption events, giving each constant a camel-case name and its
 * VideoPlayerEvents listener interface. Both values are set once in the constructor and exposed
 * through the two EventType getters.
 */
package com.longtailvideo.jwplayer.events.types;

import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

public enum CaptionEvent
    implements EventType
{
    CAPTIONS_LIST("captionsList", VideoPlayerEvents.OnCaptionsListListener.class),
    CAPTIONS_CHANGED("captionsChanged", VideoPlayerEvents.OnCaptionsChangedListener.class),
    /**
     * CAPTION_TEXT maps to "captionText", which is singular, unlike the two "captions" names above
     * it.
     */
    CAPTION_TEXT("captionText", VideoPlayerEvents.OnCaptionTextListener.class);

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
     * Each argument is stored unchanged, so the getters return exactly what the constant declared.
     */
    private CaptionEvent(String s, Class<? extends EventListener> listenerClass)
    {
        name = s;
        this.listenerClass = listenerClass;
    }
}
