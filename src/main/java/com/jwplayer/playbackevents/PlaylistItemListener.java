package com.jwplayer.playbackevents;

import com.jwplayer.pub.api.events.EventListener;

/**
 * Listener for playlist item changes.
 */
public interface PlaylistItemListener extends EventListener {
    /**
     * Called on a playlist item event.
     *
     * @param evt the playlist item event
     */
    void onPlaylistItem(PlaylistItemUpdateEvent evt);
}
