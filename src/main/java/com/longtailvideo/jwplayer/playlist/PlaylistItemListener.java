package com.longtailvideo.jwplayer.playlist;

import com.jwplayer.playback.provider.ActiveProviderTracker;
import com.jwplayer.playback.provider.ProviderManager;
import com.longtailvideo.jwplayer.exoplayer.PlayerApi;
import com.longtailvideo.jwplayer.player.PlayerController;

/**
 * Keeps track of the item most recently reported by a {@link ProviderManager}.
 */

public final class PlaylistItemListener implements ProviderManager.Listener {

    public PlayerApi playlistItem;

    public PlaylistItemListener(ActiveProviderTracker manager) {
        this.manager = manager;
        // Registers itself with the tracker on construction, so it hears every provider change
        // from then on.
        manager.listeners.add(this);

    }

    @Override
    public void onProviderChanged(PlayerApi item) {
        if (this.playlistItem != null) {
            ((PlayerController) this.playlistItem.getPlayerState()).setListener(null);
        }
        // item must not be null; its player state is cast to PlayerController without a check.
        this.playlistItem = item;
        ((PlayerController) item.getPlayerState()).setListener(null);

        // if there is a PlaylistItem stored, reset its listener to null
        // then store the new playlistItem and reset its listener to null as well
    }

    public ProviderManager manager;
}
