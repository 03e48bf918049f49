// Stand-in for the video player SDK's com.longtailvideo.jwplayer.f.a.a.k, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.f.a.a;

public class k {
    public k() {
    }

    public void d(com.jwplayer.d.a.a.b p0, java.lang.Object p1) {
    }

    public void e(com.jwplayer.d.a.a.b p0, java.lang.Object p1) {
    }
}
