// Stand-in for the video player SDK's com.longtailvideo.jwplayer.setup.DeviceInfo, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.setup;

public class DeviceInfo extends com.longtailvideo.jwplayer.analytics.SessionStore {
    public DeviceInfo() {
    }

    public DeviceInfo(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, boolean p4, boolean p5, java.lang.String p6, int p7) {
    }
}
