// Stand-in for the Open Measurement (OMID) library bundled in the video player SDK's com.iab.omid.library.jwplayer.c, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.iab.omid.library.jwplayer;

public class c {
    public static java.lang.Object f;

    public c() {
    }

    public static class a_2 {
        public java.util.Collection<com.iab.omid.library.jwplayer.b.m_2> a;

        public a_2() {
        }

        public static com.iab.omid.library.jwplayer.c.a_2 a() {
            return null;
        }
    }

    public static class e {
        public e() {
        }

        private static final com.iab.omid.library.jwplayer.c.e INSTANCE = new com.iab.omid.library.jwplayer.c.e();

        public static com.iab.omid.library.jwplayer.c.e a() {
            return INSTANCE;
        }

        // Would call the named method in the verification web view; nothing is sent here.
        public void a(java.lang.Object p0, java.lang.String p1, java.lang.Object... p2) {
        }
    }
}
