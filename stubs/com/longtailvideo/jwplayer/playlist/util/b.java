// Stand-in for the video player SDK's com.longtailvideo.jwplayer.playlist.util.b, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.playlist.util;

public class b {
    public static java.lang.Object a;

    public static java.lang.Object b;

    public static java.lang.Object c;

    public b() {
    }

    public static double a(java.util.List p0, int p1, double p2) {
        return 0d;
    }

    public static java.util.Date b(java.lang.String p0) {
        return null;
    }

    public static class a_2 {
        public a_2() {
        }
    }
}
