// Stand-in for the Open Measurement (OMID) library bundled in the video player SDK's com.iab.omid.library.jwplayer.b.h, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.iab.omid.library.jwplayer.b;

public class h {
    public static com.iab.omid.library.jwplayer.b.h DEFINED_BY_JAVASCRIPT;

    public static com.iab.omid.library.jwplayer.b.h VIEWABLE;

    public h() {
    }
}
