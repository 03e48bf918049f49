// Stand-in for the Open Measurement (OMID) library bundled in the video player SDK's com.iab.omid.library.jwplayer.b.a_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.iab.omid.library.jwplayer.b;

public class a_2 {
    public com.iab.omid.library.jwplayer.b.m_2 a;

    public a_2() {
    }

    public a_2(com.iab.omid.library.jwplayer.b.m_2 p0) {
        this.a = p0;
    }
}
