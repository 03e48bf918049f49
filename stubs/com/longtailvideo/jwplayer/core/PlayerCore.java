// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.PlayerCore, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core;

public class PlayerCore extends com.longtailvideo.jwplayer.core.PlayerContext {
    public java.lang.Object playbackLock;

    public PlayerCore() {
    }

    public void resumeContent(boolean p0) {
    }
}
