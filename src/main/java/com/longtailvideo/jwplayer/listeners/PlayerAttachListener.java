/*
 * Callback that receives the Player2 instance being attached.
 */
package com.longtailvideo.jwplayer.listeners;

import com.longtailvideo.jwplayer.player.Player2;

public interface PlayerAttachListener {
    void onPlayerAttached(Player2 player2);
}
