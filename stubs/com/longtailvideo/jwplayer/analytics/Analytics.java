// Stand-in for the video player SDK's com.longtailvideo.jwplayer.analytics.Analytics, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.analytics;

public class Analytics {
    public Analytics() {
    }
}
