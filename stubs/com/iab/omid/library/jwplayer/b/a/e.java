// Stand-in for the Open Measurement (OMID) library bundled in the video player SDK's com.iab.omid.library.jwplayer.b.a.e, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.iab.omid.library.jwplayer.b.a;

public class e {
    public e() {
    }

    public e(boolean p0, float p1, boolean p2, com.iab.omid.library.jwplayer.b.a.d p3) {
    }

    public org.json.JSONObject a() {
        return null;
    }
}
