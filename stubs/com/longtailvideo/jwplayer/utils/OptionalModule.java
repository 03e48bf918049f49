// Stand-in for the video player SDK's com.longtailvideo.jwplayer.utils.OptionalModule, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.utils;

public class OptionalModule {
    public static com.longtailvideo.jwplayer.utils.OptionalModule CHROMECAST;

    public static com.longtailvideo.jwplayer.utils.OptionalModule IMA;

    public boolean present;

    public OptionalModule() {
    }
}
