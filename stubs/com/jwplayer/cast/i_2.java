// Stand-in for the video player SDK's com.jwplayer.cast.i_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.cast;

public class i_2 {
    public com.jwplayer.a.c E;

    public java.lang.Object a;

    public java.lang.Object b;

    public com.longtailvideo.jwplayer.f.a.a.i_2 h_2;

    public java.lang.Object p;

    public i_2() {
    }

    public long b() {
        return 0L;
    }

    public static java.util.HashMap<java.lang.String, java.lang.Long> c(com.google.android.gms.cast.framework.media.RemoteMediaClient p0) {
        return null;
    }
}
