// Stand-in for the Open Measurement (OMID) library bundled in the video player SDK's com.iab.omid.library.jwplayer.b.a.b, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.iab.omid.library.jwplayer.b.a;

public class b {
    public java.lang.Object a;

    public b() {
    }

    public b(com.iab.omid.library.jwplayer.b.m_2 p0) {
    }

    public void a() {
    }

    public void a(float p0) {
    }
}
