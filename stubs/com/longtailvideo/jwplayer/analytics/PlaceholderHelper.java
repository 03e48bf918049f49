// Stand-in for the video player SDK's com.longtailvideo.jwplayer.analytics.PlaceholderHelper, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.analytics;

public class PlaceholderHelper {
    public PlaceholderHelper() {
    }

    public PlaceholderHelper(android.content.Context p0, com.jwplayer.lifecycle.LifecycleEventDispatcher p1, com.longtailvideo.jwplayer.analytics.NetworkReporter p2) {
    }
}
