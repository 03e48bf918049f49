/*
 * Empties its item list whenever a playlist item event arrives, and stops listening for those
 * events when the lifecycle reaches ON_DESTROY. The constructor subscribes to both dispatchers, so
 * the object works as soon as it is built.
 */
package com.longtailvideo.jwplayer.playlist;

import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.ResumePauseObserver;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;

import java.util.ArrayList;

public final class PlaylistClearer implements ResumePauseObserver, VideoPlayerEvents.OnPlaylistItemListener {
    public final PlaylistEventDispatcher dispatcher;
    public final ArrayList items = new ArrayList<>();

    public PlaylistClearer(LifecycleEventDispatcher lifecycleEventDispatcher, PlaylistEventDispatcher playlistEventDispatcher) {
        this.dispatcher = playlistEventDispatcher;
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
        playlistEventDispatcher.addListener(PlaylistEvent2.PLAYLIST_ITEM, this);
    }

    @Override // com.jwplayer.lifecycle.ResumePauseObserver
    public final void onDestroy() {
        // Removes the playlist listener registered in the constructor, so no events arrive after
        // destroy.
        this.dispatcher.removeListener(PlaylistEvent2.PLAYLIST_ITEM, this);
    }

    @Override // com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistItemListener
    public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
        // Runs on every PLAYLIST_ITEM event, so the list starts empty for each new item.
        this.items.clear();
    }
}
