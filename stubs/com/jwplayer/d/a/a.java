// Stand-in for the video player SDK's com.jwplayer.d.a.a, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.d.a;

public class a {
    public static java.lang.Object a;

    public a() {
    }

    public static class b {
        public static com.jwplayer.d.a.a.b SEEK_RANGE;

        public b() {
        }
    }

    public static class d {
        public java.lang.Object b;

        public d() {
        }

        public d(java.lang.Object p0, java.lang.Object p1) {
        }
    }
}
