// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.surface.SurfaceViewManager, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player.surface;

public class SurfaceViewManager {
    public SurfaceViewManager() {
    }

    public SurfaceViewManager(android.content.Context p0, java.lang.Object p1, android.os.Handler p2, com.longtailvideo.jwplayer.bridge.PlaybackStateListener p3) {
    }
}
