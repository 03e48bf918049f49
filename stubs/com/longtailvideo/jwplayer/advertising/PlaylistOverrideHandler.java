// Stand-in for the video player SDK's com.longtailvideo.jwplayer.advertising.PlaylistOverrideHandler, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.advertising;

public class PlaylistOverrideHandler {
    public PlaylistOverrideHandler() {
    }

    public PlaylistOverrideHandler(java.lang.Object p0) {
    }
}
