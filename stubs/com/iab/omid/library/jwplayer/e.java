// Stand-in for the Open Measurement (OMID) library bundled in the video player SDK's com.iab.omid.library.jwplayer.e, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.iab.omid.library.jwplayer;

public class e {
    public static class b {
        // True when both states hold the same JSON.
        public static boolean b(org.json.JSONObject p0, java.lang.Object p1) {
            return p0 == null ? p1 == null : p1 != null && p0.toString().equals(p1.toString());
        }
    }

    public static java.lang.Object c;

    public e() {
    }
}
