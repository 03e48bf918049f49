// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.surface2.SurfaceViewTarget, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player.surface2;

public class SurfaceViewTarget {
    public SurfaceViewTarget() {
    }

    public SurfaceViewTarget(android.content.Context p0) {
    }
}
