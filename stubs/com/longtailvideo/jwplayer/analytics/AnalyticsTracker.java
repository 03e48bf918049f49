// Stand-in for the video player SDK's com.longtailvideo.jwplayer.analytics.AnalyticsTracker, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.analytics;

public class AnalyticsTracker extends com.longtailvideo.jwplayer.components.ComponentLifecycleAdapter {
    public com.longtailvideo.jwplayer.analytics.AnalyticsClient client;

    public com.longtailvideo.jwplayer.analytics.TimingTracker timing;

    public boolean ttffReported;

    public AnalyticsTracker() {
    }

    public void onLoadStarted() {
    }
}
