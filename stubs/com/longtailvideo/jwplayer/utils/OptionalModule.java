// Stand-in for the video player SDK's com.longtailvideo.jwplayer.utils.OptionalModule, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.utils;

public enum OptionalModule {
    CHROMECAST, IMA;

    // whether the module's indicator class was found on the class path
    public boolean present;
}
