// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.VideoSurfaceHost, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player;

public class VideoSurfaceHost {
    public VideoSurfaceHost() {
    }

    public interface SurfaceManager {
    }
}
