// Stand-in for the video player SDK's com.jwplayer.ui.c.m_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.c;

public class m_2 {
    public java.lang.Object D;

    public java.lang.Object E;

    public com.jwplayer.b.f F;

    public java.lang.Object G;

    public java.lang.Object I;

    public boolean L;

    public java.lang.Object M;

    public boolean N;

    public java.lang.Object a;

    public java.lang.Object b_3;

    public com.longtailvideo.jwplayer.player.b.a_2 i;

    public java.util.List j;

    public m_2() {
    }

    public void i0(java.lang.Boolean p0) {
    }

    public java.lang.Object j0() {
        return null;
    }
}
