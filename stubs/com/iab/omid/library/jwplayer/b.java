// Stand-in for the Open Measurement (OMID) library bundled in the video player SDK's com.iab.omid.library.jwplayer.b, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.iab.omid.library.jwplayer;

public class b {
    public static java.lang.Object a;

    public static java.lang.Object e;

    public static java.lang.Object g;

    public b() {
    }

    public static class a_2 {
        public com.iab.omid.library.jwplayer.b.m_2 a;

        public a_2() {
        }

        public a_2(com.iab.omid.library.jwplayer.b.m_2 p0) {
            this.a = p0;
        }
    }

    public static class c {
        public c() {
        }

        public c(com.iab.omid.library.jwplayer.b.f p0, com.iab.omid.library.jwplayer.b.h p1, com.iab.omid.library.jwplayer.b.i_2 p2, com.iab.omid.library.jwplayer.b.i_2 p3) {
        }
    }

    public static class d {
        public d() {
        }

        public d(com.iab.omid.library.jwplayer.b.j_2 p0, java.lang.Object p1, java.lang.String p2, java.util.ArrayList p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6) {
        }
    }

    public static class f {
        public static com.iab.omid.library.jwplayer.b.f DEFINED_BY_JAVASCRIPT;

        public static com.iab.omid.library.jwplayer.b.f VIDEO;

        public f() {
        }
    }

    public static class h {
        public static com.iab.omid.library.jwplayer.b.h DEFINED_BY_JAVASCRIPT;

        public static com.iab.omid.library.jwplayer.b.h VIEWABLE;

        public h() {
        }
    }

    public static class i_2 {
        public static com.iab.omid.library.jwplayer.b.i_2 NATIVE;

        public static com.iab.omid.library.jwplayer.b.i_2 NONE;

        public i_2() {
        }
    }

    public static class j_2 {
        public j_2() {
        }

        public j_2(java.lang.String p0, java.lang.String p1) {
        }
    }

    public static class l {
        public l() {
        }

        public l(java.lang.String p0, java.net.URL p1, java.lang.String p2) {
        }
    }

    public static class m_2 {
        public java.lang.Object a;

        public com.iab.omid.library.jwplayer.g.a_2 d;

        public boolean e_2;

        public boolean f_2;

        public java.lang.Object g;

        public boolean h;

        public boolean i;

        public m_2() {
        }

        public m_2(com.iab.omid.library.jwplayer.b.c p0, com.iab.omid.library.jwplayer.b.d p1) {
        }

        public void a() {
        }

        public void a(android.view.View p0) {
        }

        public void a(android.view.View p0, java.lang.Object p1, java.lang.String p2) {
        }

        public void b() {
        }
    }
}
