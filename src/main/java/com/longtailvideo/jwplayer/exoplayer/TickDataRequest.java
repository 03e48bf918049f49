/*
 * Holds the player whose tick data a TickDataTask reads on the handler thread.
 */
package com.longtailvideo.jwplayer.exoplayer;

public final class TickDataRequest implements PlayerJsBridge.Callback {
    public final PlayerApi player;

    public TickDataRequest(PlayerApi playerApi) {
        this.player = playerApi;
    }
}
