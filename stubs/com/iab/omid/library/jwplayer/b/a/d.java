// Stand-in for the Open Measurement (OMID) library bundled in the video player SDK's com.iab.omid.library.jwplayer.b.a.d, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.iab.omid.library.jwplayer.b.a;

public class d {
    public static com.iab.omid.library.jwplayer.b.a.d MIDROLL;

    public static com.iab.omid.library.jwplayer.b.a.d POSTROLL;

    public static com.iab.omid.library.jwplayer.b.a.d PREROLL;

    public static com.iab.omid.library.jwplayer.b.a.d STANDALONE;

    public d() {
    }
}
