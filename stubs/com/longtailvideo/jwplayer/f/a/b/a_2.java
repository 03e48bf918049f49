// Stand-in for the video player SDK's com.longtailvideo.jwplayer.f.a.b.a_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.f.a.b;

public class a_2 {
    public static com.longtailvideo.jwplayer.f.a.b.a_2 AD_BREAK_END;

    public static com.longtailvideo.jwplayer.f.a.b.a_2 AD_BREAK_START;

    public a_2() {
    }
}
