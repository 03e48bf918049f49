// Stand-in for the video player SDK's com.jwplayer.b.a_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.b;

public class a_2 {
    public java.lang.Object a;

    public com.jwplayer.b.f b;

    public java.lang.Object c;

    public com.longtailvideo.jwplayer.f.l d;

    public java.lang.Object e;

    public java.util.List f;

    public boolean g_2;

    public a_2() {
    }
}
