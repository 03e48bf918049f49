/*
 * Pairs each audio-track event with its event name and its listener interface from
 * VideoPlayerEvents. The constructor stores both values, which getName and getListenerClass then
 * return.
 */
package com.longtailvideo.jwplayer.events.types;

import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

public enum AudioEvent
    implements EventType
{
    /**
     * AUDIO_TRACKS maps to "audioTracks" and OnAudioTracksListener.
     */
    AUDIO_TRACKS("audioTracks", VideoPlayerEvents.OnAudioTracksListener.class),
    AUDIO_TRACK_CHANGED("audioTrackChanged", VideoPlayerEvents.OnAudioTrackChangedListener.class);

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
     * The string is stored in `name`, separate from the identifier that Enum.name() returns.
     */
    private AudioEvent(String s, Class<? extends EventListener> listenerClass)
    {
        name = s;
        this.listenerClass = listenerClass;
    }
}
