// Stand-in for the video player SDK's com.longtailvideo.jwplayer.f.v_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.f;

public class v_2 {
    public java.lang.Object H;

    public com.jwplayer.b.b.b L;

    public java.lang.Object R;

    public com.jwplayer.a.g T;

    public com.longtailvideo.jwplayer.f.l i;

    public v_2() {
    }

    public void R(boolean p0) {
    }
}
