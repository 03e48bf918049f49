/*
 * Mutable holder for one playlist's runtime state: the player handle, the item holder, the remote
 * playlist API and the caption event sink it was built with, plus the loaded items and the current
 * position. It starts empty, with no item or track selected.
 */
package com.longtailvideo.jwplayer.player.playlist;

import androidx.collection.SparseArrayCompat;

import com.longtailvideo.jwplayer.core.events.captions.PrimaryCaption;
import com.longtailvideo.jwplayer.core.playlist.PlaylistItemHolder;
import com.longtailvideo.jwplayer.player.PlayerHandle;
import com.longtailvideo.jwplayer.remote.api.PlaylistApi;

import java.util.ArrayList;

public final class PlaylistState {
    /**
     * Starts at -1, a value no list position takes, so it is negative until something assigns an
     * index.
     */
    public int currentIndex = -1;
    public final ArrayList items;
    public final PlayerHandle player;
    public final PlaylistItemHolder playlistItemHolder;
    /**
     * Starts at zero in a fresh state, with items empty and nothing loaded yet.
     */
    public int loadedCount = 0;
    public int selectedTrack = -1;
    public String playlistTag;
    public final PlaylistApi playlistApi;
    public final PrimaryCaption eventSink;
    /**
     * Int keys mapped to boxed Integer values in a SparseArrayCompat, which avoids boxing the
     * keys.
     */
    public final SparseArrayCompat<Integer> itemIndexes;

    public PlaylistState(PlaylistApi playlistApi, PlayerHandle player,
                         PrimaryCaption eventSink, PlaylistItemHolder itemHolder,
                         String tag) {
        this.player = player;
        this.playlistItemHolder = itemHolder;
        this.playlistTag = tag;
        this.items = new ArrayList<>();
        this.itemIndexes = new SparseArrayCompat<>();
        this.playlistApi = playlistApi;
        this.eventSink = eventSink;
    }
}
