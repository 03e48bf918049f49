// Stand-in for the video player SDK's com.longtailvideo.jwplayer.analytics.tracking.CueTracker, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.analytics.tracking;

public class CueTracker extends com.longtailvideo.jwplayer.playlist.CueSink {
    public CueTracker() {
    }
}
