// Stand-in for the video player SDK's com.longtailvideo.jwplayer.f.a.b.p_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.f.a.b;

public class p_2 {
    public static com.longtailvideo.jwplayer.f.a.b.p_2 SEEK;

    public static com.longtailvideo.jwplayer.f.a.b.p_2 SEEKED;

    public static com.longtailvideo.jwplayer.f.a.b.p_2 TIME;

    public p_2() {
    }
}
