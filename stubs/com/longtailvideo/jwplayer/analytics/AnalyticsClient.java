// Stand-in for the video player SDK's analytics client, which is not served: an analytics service is not rebuilt.
// It takes the event names the player reports and sends nothing.
package com.longtailvideo.jwplayer.analytics;

public class AnalyticsClient {
    public void track(java.lang.String event) {
    }
}
