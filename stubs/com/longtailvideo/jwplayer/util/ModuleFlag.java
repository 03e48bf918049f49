// Stand-in for the video player SDK's com.longtailvideo.jwplayer.util.ModuleFlag, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.util;

public class ModuleFlag {
    public static com.longtailvideo.jwplayer.util.ModuleFlag CHROMECAST;

    public static com.longtailvideo.jwplayer.util.ModuleFlag IMA;

    public boolean enabled;

    public ModuleFlag() {
    }
}
