// Stand-in for the video player SDK's com.longtailvideo.jwplayer.utils.StringUtils, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.utils;

public class StringUtils {
    public StringUtils() {
    }

    public static java.lang.String orDefault(java.lang.Object p0, java.lang.String p1) {
        return null;
    }
}
