// Stand-in for the Open Measurement (OMID) library bundled in the video player SDK's com.iab.omid.library.jwplayer.g.a_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.iab.omid.library.jwplayer.g;

public class a_2 {
    public java.lang.ref.WeakReference<java.lang.Object> a;

    public com.iab.omid.library.jwplayer.b.a_2 b_3;

    public com.iab.omid.library.jwplayer.b.a.b c;

    public com.iab.omid.library.jwplayer.g.a_2.a_3 d_3;

    public int e_2;

    public a_2() {
    }

    public static class a_3 {
        public static com.iab.omid.library.jwplayer.g.a_2.a_3 AD_STATE_NOTVISIBLE;

        public static com.iab.omid.library.jwplayer.g.a_2.a_3 AD_STATE_VISIBLE;

        public a_3() {
        }
    }
}
