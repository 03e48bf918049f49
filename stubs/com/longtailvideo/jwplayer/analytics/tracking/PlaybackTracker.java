// Stand-in for the video player SDK's com.longtailvideo.jwplayer.analytics.tracking.PlaybackTracker, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.analytics.tracking;

public class PlaybackTracker {
    public PlaybackTracker() {
    }

    public PlaybackTracker(com.jwplayer.bridge.players.PlayerPool p0) {
    }
}
