// Stand-in for the video player SDK's com.longtailvideo.jwplayer.BuildInfo, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer;

public class BuildInfo {
    public static java.lang.Object buildId;

    public static boolean debug;

    public static boolean production;

    public BuildInfo() {
    }
}
