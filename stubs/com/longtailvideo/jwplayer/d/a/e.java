// Stand-in for the video player SDK's com.longtailvideo.jwplayer.d.a.e, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.d.a;

public class e {
    public java.util.List d;

    public e() {
    }

    public void c(java.lang.Object p0) {
    }
}
