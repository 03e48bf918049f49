/*
 * Caches the player passed to onPlayerInitialized. The player stays null until that callback runs,
 * and each later call replaces it.
 */
package com.longtailvideo.jwplayer.playlist;

import com.jwplayer.api.PlayerImpl;
import com.jwplayer.pub.api.JWPlayer;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerInitTracker implements JWPlayer.PlayerInitializationListener {

    public final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();

    // Cached JWPlayer instance
    public JWPlayer player = null;

    @Override
    public void onPlayerInitialized(PlayerImpl player) {
        this.player = player;
    }
}
