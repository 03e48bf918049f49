// Stand-in for the Open Measurement (OMID) library bundled in the video player SDK's com.iab.omid.library.jwplayer.b.c, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.iab.omid.library.jwplayer.b;

public class c {
    public c() {
    }

    public c(com.iab.omid.library.jwplayer.b.f p0, com.iab.omid.library.jwplayer.b.h p1, com.iab.omid.library.jwplayer.b.i_2 p2, com.iab.omid.library.jwplayer.b.i_2 p3) {
    }
}
