// Stand-in for the video player SDK's com.jwplayer.cast.h, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.cast;

public class h {
    public java.lang.Object a;

    public java.lang.Object b;

    public com.google.android.gms.cast.framework.CastContext c;

    public androidx.mediarouter.media.MediaRouter.Callback d;

    public java.lang.Object e;

    public h() {
    }

    public static void a(com.jwplayer.cast.h p0, boolean p1) {
    }
}
