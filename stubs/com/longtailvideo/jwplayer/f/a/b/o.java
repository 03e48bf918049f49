// Stand-in for the video player SDK's com.longtailvideo.jwplayer.f.a.b.o, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.f.a.b;

public class o {
    public static com.longtailvideo.jwplayer.f.a.b.o FULLSCREEN;

    public o() {
    }
}
