package com.longtailvideo.jwplayer.exoplayer;

import com.jwplayer.media.source.SourceSession;
import com.jwplayer.media.source.SourceSessionHolder;
import com.jwplayer.playback.events.playlist.PlaylistItemEvent;
import com.jwplayer.playbackevents.PlaylistItemListener;
import com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher;
import com.longtailvideo.jwplayer.events.types.SetupEvent;

/**
 * Holds the source session of the current playlist item. The reference is dropped whenever the
 * item is reset.
 */
public final class SetupListener implements SourceSessionHolder, PlaylistItemListener {
    public SourceSession activeSession = null;

    public SetupListener(PlayerLifecycleDispatcher playerLifecycleDispatcher) {
        // Registers itself in the constructor, so it receives SETUP events from construction on.
        playerLifecycleDispatcher.addListener(SetupEvent.SETUP, this);
    }

    @Override
    public final void onReset(PlaylistItemEvent playlistItemEvent) {
        // No session is held after a reset until a new one is assigned.
        this.activeSession = null;
    }
}
