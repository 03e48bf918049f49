// Stand-in for the Open Measurement (OMID) library bundled in the video player SDK's com.iab.omid.library.jwplayer.b.l, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.iab.omid.library.jwplayer.b;

public class l {
    public l() {
    }

    public l(java.lang.String p0, java.net.URL p1, java.lang.String p2) {
    }
}
