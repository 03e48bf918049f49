/*
 * Playlist event types for a loaded playlist, a change of item and the end of the playlist. Each
 * constant carries a name string and its VideoPlayerEvents listener class, and the EventType
 * getters return them.
 */
package com.longtailvideo.jwplayer.events.types;

import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

public enum PlaylistEvent2
    implements EventType
{
    PLAYLIST("playlist", VideoPlayerEvents.OnPlaylistListener.class),
    /**
     * PLAYLIST_ITEM maps to "playlistItem" and OnPlaylistItemListener.
     */
    PLAYLIST_ITEM("playlistItem", VideoPlayerEvents.OnPlaylistItemListener.class),
    PLAYLIST_COMPLETE("playlistComplete", VideoPlayerEvents.OnPlaylistCompleteListener.class);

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
     * Stores the two arguments in the public final fields.
     */
    private PlaylistEvent2(String s, Class<? extends EventListener> listenerClass)
    {
        name = s;
        this.listenerClass = listenerClass;
    }
}
