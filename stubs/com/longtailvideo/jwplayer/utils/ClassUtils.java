// Stand-in for the video player SDK's com.longtailvideo.jwplayer.utils.ClassUtils, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.utils;

public class ClassUtils {
    public ClassUtils() {
    }

    public static boolean isClassPresent(java.lang.String p0) {
        try {
            java.lang.Class.forName(p0);
            return true;
        } catch (java.lang.ClassNotFoundException e) {
            return false;
        }
    }
}
