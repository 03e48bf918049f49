// Stand-in for the Open Measurement (OMID) library bundled in the video player SDK's com.iab.omid.library.jwplayer.b.a.c, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.iab.omid.library.jwplayer.b.a;

public class c {
    public static com.iab.omid.library.jwplayer.b.a.c FULLSCREEN;

    public static com.iab.omid.library.jwplayer.b.a.c NORMAL;

    public c() {
    }
}
