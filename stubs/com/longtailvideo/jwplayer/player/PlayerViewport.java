// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.PlayerViewport, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player;

public class PlayerViewport extends com.longtailvideo.jwplayer.player.PlayerState {
    public PlayerViewport() {
    }
}
