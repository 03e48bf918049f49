// Stand-in for the video player SDK's com.longtailvideo.jwplayer.freewheel.PlayerAdapter, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.freewheel;

public class PlayerAdapter {
    public java.lang.Object monitor;

    public PlayerAdapter() {
    }

    public PlayerAdapter(com.longtailvideo.jwplayer.core.PlayerContext p0) {
    }
}
