// Stand-in for the video player SDK's com.longtailvideo.jwplayer.util.ModuleFlag, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.util;

public class ModuleFlag {
    public static com.longtailvideo.jwplayer.util.ModuleFlag CHROMECAST = new ModuleFlag();

    public static com.longtailvideo.jwplayer.util.ModuleFlag IMA = new ModuleFlag();

    public boolean enabled;

    public ModuleFlag() {
    }
}
