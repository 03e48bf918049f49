// Stand-in for the video player SDK's com.longtailvideo.jwplayer.f.a.b.k, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.f.a.b;

public class k {
    public static com.longtailvideo.jwplayer.f.a.b.k BUFFER;

    public static com.longtailvideo.jwplayer.f.a.b.k ERROR;

    public static com.longtailvideo.jwplayer.f.a.b.k FIRST_FRAME;

    public static com.longtailvideo.jwplayer.f.a.b.k PAUSE;

    public static com.longtailvideo.jwplayer.f.a.b.k PLAY;

    public static com.longtailvideo.jwplayer.f.a.b.k PLAYBACK_RATE_CHANGED;

    public k() {
    }
}
