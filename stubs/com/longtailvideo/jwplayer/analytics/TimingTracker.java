// Stand-in for the video player SDK's com.longtailvideo.jwplayer.analytics.TimingTracker, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.analytics;

public class TimingTracker {
    public java.util.HashMap timers;

    public TimingTracker() {
    }

    public void add(com.longtailvideo.jwplayer.analytics.TimedEvent p0) {
    }

    public void onError(java.lang.Exception p0) {
    }

    public void stop(java.lang.String p0) {
    }
}
