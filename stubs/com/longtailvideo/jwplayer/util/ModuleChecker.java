// Stand-in for the video player SDK's com.longtailvideo.jwplayer.util.ModuleChecker, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.util;

public class ModuleChecker {
    public ModuleChecker() {
    }

    public static boolean isClassPresent(java.lang.String p0) {
        return false;
    }
}
