// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.PlayerHost, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player;

public class PlayerHost {
    public java.util.concurrent.CopyOnWriteArraySet listeners = new java.util.concurrent.CopyOnWriteArraySet();

    public PlayerHost() {
    }
}
