// Stand-in for the Open Measurement (OMID) library bundled in the video player SDK's com.iab.omid.library.jwplayer.b.j_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.iab.omid.library.jwplayer.b;

public class j_2 {
    public j_2() {
    }

    public j_2(java.lang.String p0, java.lang.String p1) {
    }
}
