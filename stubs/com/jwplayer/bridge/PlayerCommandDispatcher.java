// Stand-in for the video player SDK's com.jwplayer.bridge.PlayerCommandDispatcher, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge;

public class PlayerCommandDispatcher {
    public PlayerCommandDispatcher() {
    }

    public PlayerCommandDispatcher(java.lang.Object p0, com.longtailvideo.jwplayer.bridge.PlaybackStateListener p1, com.jwplayer.cast.CastSessionChecker p2, java.lang.Object p3) {
    }
}
