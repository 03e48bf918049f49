// Stand-in for the Open Measurement (OMID) library bundled in the video player SDK's com.iab.omid.library.jwplayer.b.f, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.iab.omid.library.jwplayer.b;

public class f {
    public static com.iab.omid.library.jwplayer.b.f DEFINED_BY_JAVASCRIPT;

    public static com.iab.omid.library.jwplayer.b.f VIDEO;

    public f() {
    }
}
