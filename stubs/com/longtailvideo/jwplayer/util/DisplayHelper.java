// Stand-in for the video player SDK's com.longtailvideo.jwplayer.util.DisplayHelper, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.util;

public class DisplayHelper {
    public DisplayHelper() {
    }

    public static java.lang.Object getDisplayMetrics(android.app.Activity p0) {
        return null;
    }

    public static java.lang.Object toScreenSize(java.lang.Object p0) {
        return null;
    }
}
