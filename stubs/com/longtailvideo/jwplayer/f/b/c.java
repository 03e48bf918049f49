// Stand-in for the video player SDK's com.longtailvideo.jwplayer.f.b.c, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.f.b;

public class c {
    public c() {
    }

    public boolean o() {
        return false;
    }
}
