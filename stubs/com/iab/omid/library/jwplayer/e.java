// Stand-in for the Open Measurement (OMID) library bundled in the video player SDK's com.iab.omid.library.jwplayer.e, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.iab.omid.library.jwplayer;

public class e {
    public static java.lang.Object b;

    public static java.lang.Object c;

    public e() {
    }
}
