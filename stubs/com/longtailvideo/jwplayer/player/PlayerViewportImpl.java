// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.PlayerViewportImpl, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player;

public class PlayerViewportImpl extends com.longtailvideo.jwplayer.player.PlayerViewport {
    public java.util.List listeners = new java.util.ArrayList();

    public java.lang.Object surface;

    public PlayerViewportImpl() {
    }
}
