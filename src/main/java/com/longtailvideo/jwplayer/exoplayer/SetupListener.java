/*
 * Registers itself for setup events with the lifecycle dispatcher when constructed, and clears the
 * active playback session whenever a playlist item event arrives.
 */
package com.longtailvideo.jwplayer.exoplayer;

import com.jwplayer.media.provider.PlaybackSession;
import com.jwplayer.playbackevents.PlaylistItemUpdateEvent;
import com.jwplayer.playbackevents.PlaylistItemListener;
import com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher;
import com.longtailvideo.jwplayer.events.types.SetupEvent;

public final class SetupListener implements PlaylistItemListener {
    /**
     * Starts null and is reset to null on each playlist item event.
     */
    public PlaybackSession activeSession = null;

    public SetupListener(PlayerLifecycleDispatcher playerLifecycleDispatcher) {
        playerLifecycleDispatcher.addListener(SetupEvent.SETUP, this);
    }

    @Override
    public final void onPlaylistItem(PlaylistItemUpdateEvent playlistItemEvent) {
        this.activeSession = null;
    }
}
