// Stand-in for the Open Measurement (OMID) library bundled in the video player SDK's com.iab.omid.library.jwplayer.b.d, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.iab.omid.library.jwplayer.b;

public class d {
    public d() {
    }

    public d(com.iab.omid.library.jwplayer.b.j_2 p0, java.lang.Object p1, java.lang.String p2, java.util.ArrayList p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6) {
    }
}
