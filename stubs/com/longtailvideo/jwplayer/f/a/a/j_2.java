// Stand-in for the video player SDK's com.longtailvideo.jwplayer.f.a.a.j_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.f.a.a;

public class j_2 {
    public j_2() {
    }

    public void d(com.longtailvideo.jwplayer.f.a.b.g p0, java.lang.Object p1) {
    }

    public void e(com.longtailvideo.jwplayer.f.a.b.g p0, java.lang.Object p1) {
    }
}
