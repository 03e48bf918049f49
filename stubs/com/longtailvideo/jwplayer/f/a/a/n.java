// Stand-in for the video player SDK's com.longtailvideo.jwplayer.f.a.a.n, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.f.a.a;

public class n {
    public n() {
    }

    public void d(com.longtailvideo.jwplayer.f.a.b.k p0, java.lang.Object p1) {
    }

    public void e(com.longtailvideo.jwplayer.f.a.b.k p0, java.lang.Object p1) {
    }
}
