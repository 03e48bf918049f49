// Stand-in for the Open Measurement (OMID) library bundled in the video player SDK's com.iab.omid.library.jwplayer.b.i_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.iab.omid.library.jwplayer.b;

public class i_2 {
    public static com.iab.omid.library.jwplayer.b.i_2 NATIVE;

    public static com.iab.omid.library.jwplayer.b.i_2 NONE;

    public i_2() {
    }
}
