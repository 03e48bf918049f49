// Stand-in for the Open Measurement (OMID) library bundled in the video player SDK's com.iab.omid.library.jwplayer.b.a.a_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.iab.omid.library.jwplayer.b.a;

public class a_2 {
    public static com.iab.omid.library.jwplayer.b.a.a_2 CLICK;

    public a_2() {
    }
}
