// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.PlayerImpl, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player;

public class PlayerImpl extends com.longtailvideo.jwplayer.player.PlayerHelper {
    public com.longtailvideo.jwplayer.player.MediaPlayback mediaPlayback;

    public PlayerImpl() {
    }
}
