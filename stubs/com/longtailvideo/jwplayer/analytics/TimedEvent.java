// Stand-in for the video player SDK's com.longtailvideo.jwplayer.analytics.TimedEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.analytics;

public class TimedEvent {
    public int durationMs;

    public int extraMs;

    public TimedEvent() {
    }

    public TimedEvent(java.lang.String p0) {
    }

    public void setDurationMs(long p0) {
    }
}
