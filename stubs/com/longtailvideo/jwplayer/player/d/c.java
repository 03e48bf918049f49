// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.d.c, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player.d;

public class c {
    public c() {
    }

    public void a() {
    }

    public void b() {
    }
}
