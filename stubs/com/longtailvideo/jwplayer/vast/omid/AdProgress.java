// Stand-in for the video player SDK's com.longtailvideo.jwplayer.vast.omid.AdProgress, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.vast.omid;

public enum AdProgress {
    UNKNOWN, START, FIRST, SECOND, THIRD;
}
