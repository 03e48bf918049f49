// Stand-in for the video player SDK's com.longtailvideo.jwplayer.f.a.a.i_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.f.a.a;

public class i_2 {
    public i_2() {
    }

    public void b(com.jwplayer.d.a.a.b p0, com.jwplayer.d.a.a.d p1) {
    }
}
