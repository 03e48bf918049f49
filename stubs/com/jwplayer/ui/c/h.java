// Stand-in for the video player SDK's com.jwplayer.ui.c.h, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.c;

public class h {
    public java.lang.Object A0;

    public java.lang.Object G;

    public java.lang.Object K;

    public java.lang.Object Q;

    public java.lang.Object W;

    public com.jwplayer.b.f m0;

    public java.lang.Object p0;

    public int t0;

    public java.lang.Object z0;

    public h() {
    }

    public void K0(java.lang.Object p0) {
    }
}
