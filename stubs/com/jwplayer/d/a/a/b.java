// Stand-in for the video player SDK's com.jwplayer.d.a.a.b, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.d.a.a;

public class b {
    public static com.jwplayer.d.a.a.b SEEK_RANGE;

    public b() {
    }
}
