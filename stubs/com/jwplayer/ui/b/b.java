// Stand-in for the video player SDK's com.jwplayer.ui.b.b, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.b;

public class b {
    public static com.jwplayer.ui.b.b DVR;

    public static com.jwplayer.ui.b.b LIVE;

    public static com.jwplayer.ui.b.b UNKNOWN;

    public static com.jwplayer.ui.b.b VOD;

    public b() {
    }
}
