// Stand-in for the Open Measurement (OMID) library bundled in the video player SDK's com.iab.omid.library.jwplayer.b.m_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.iab.omid.library.jwplayer.b;

public class m_2 {
    public java.lang.Object a;

    public com.iab.omid.library.jwplayer.g.a_2 d;

    public boolean e_2;

    public boolean f_2;

    public java.lang.Object g;

    public boolean h;

    public boolean i;

    public m_2() {
    }

    public m_2(com.iab.omid.library.jwplayer.b.c p0, com.iab.omid.library.jwplayer.b.d p1) {
    }

    public void a() {
    }

    public void a(android.view.View p0) {
    }

    public void a(android.view.View p0, java.lang.Object p1, java.lang.String p2) {
    }

    public void b() {
    }
}
