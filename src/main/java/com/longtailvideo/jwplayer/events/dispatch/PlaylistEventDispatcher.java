/*
 * Delivers playlist-loaded, playlist-item and playlist-complete events. AdFilteredListener
 * subclasses register for PLAYLIST_ITEM here, so each item event also clears their ad-break flag
 * when the handler runs it.
 */
package com.longtailvideo.jwplayer.events.dispatch;

import android.os.Handler;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.PlaylistCompleteEvent;
import com.jwplayer.pub.api.events.PlaylistEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;

import java.util.Iterator;
import java.util.Set;

public final class PlaylistEventDispatcher extends BaseEventDispatcher<PlaylistEvent2> {

    public PlaylistEventDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void notifyListeners(PlaylistEvent2 eventType, Set<EventListener> listeners, Event event) {
        Iterator iterator;
        // Cases follow PlaylistEvent2's declaration order; an unmatched ordinal delivers nothing.
        switch (eventType.ordinal()) {
            case 0:
                iterator = listeners.iterator();
                PlaylistEvent playlistEvent = (PlaylistEvent) event;
                while (iterator.hasNext()) {
                    ((VideoPlayerEvents.OnPlaylistListener) iterator.next()).onPlaylist(playlistEvent);
                }
                break;
            case 1:
                iterator = listeners.iterator();
                PlaylistItemEvent playlistItemEvent = (PlaylistItemEvent) event;
                // Ad-filtered dispatchers registered in their constructors sit in this set
                // alongside other listeners and are called in registration order.
                while (iterator.hasNext()) {
                    ((VideoPlayerEvents.OnPlaylistItemListener) iterator.next()).onPlaylistItem(playlistItemEvent);
                }
                break;
            case 2:
                iterator = listeners.iterator();
                PlaylistCompleteEvent playlistCompleteEvent = (PlaylistCompleteEvent) event;
                // onPlaylistComplete takes no argument; the cast still enforces the event class.
                while (iterator.hasNext()) {
                    ((VideoPlayerEvents.OnPlaylistCompleteListener) iterator.next()).onPlaylistComplete();
                }
        }

    }
}
