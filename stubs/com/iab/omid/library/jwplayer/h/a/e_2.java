// Stand-in for the Open Measurement (OMID) library bundled in the video player SDK's com.iab.omid.library.jwplayer.h.a.e_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.iab.omid.library.jwplayer.h.a;

public class e_2 {
    // The last state that was sent.
    private static java.lang.Object last;

    public e_2() {
    }

    public static java.lang.Object a() {
        return last;
    }

    public static void a(java.lang.Object p0) {
        last = p0;
    }
}
