// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.tracking.PlaybackClock, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core.tracking;

public class PlaybackClock {
    public PlaybackClock() {
    }

    public long getDuration() {
        return 0L;
    }

    public int getPosition() {
        return 0;
    }
}
