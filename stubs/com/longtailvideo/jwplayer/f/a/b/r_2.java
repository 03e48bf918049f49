// Stand-in for the video player SDK's com.longtailvideo.jwplayer.f.a.b.r_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.f.a.b;

public class r_2 {
    public static com.longtailvideo.jwplayer.f.a.b.r_2 MUTE;

    public r_2() {
    }
}
