// Stand-in for the video player SDK's com.longtailvideo.jwplayer.analytics.NetworkReporter, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.analytics;

public class NetworkReporter {
    public NetworkReporter() {
    }

    public void setNetworkType(int p0) {
    }

    public void setScreenSize(java.lang.Object p0) {
    }
}
