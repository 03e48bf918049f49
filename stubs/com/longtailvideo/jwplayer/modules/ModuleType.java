// Stand-in for the video player SDK's com.longtailvideo.jwplayer.modules.ModuleType, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.modules;

public class ModuleType {
    public static com.longtailvideo.jwplayer.modules.ModuleType CHROMECAST;

    public boolean available;

    public ModuleType() {
    }
}
