// Stand-in for the video player SDK's com.longtailvideo.jwplayer.utils.LanguageUtils, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.utils;

public class LanguageUtils {
    public LanguageUtils() {
    }

    public static java.lang.String getLanguageLabel(java.lang.String p0, java.lang.String p1) {
        return null;
    }
}
