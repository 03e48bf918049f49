// Stand-in for the video player SDK's com.jwplayer.b.a_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.b;

public class a_2 {
    public android.content.Context a;

    public com.jwplayer.b.f b;

    public com.jwplayer.bridge.b_2 c;

    public com.longtailvideo.jwplayer.f.l d;

    public java.lang.Object e;

    public java.lang.String f;

    public boolean g_2;

    public a_2() {
    }
}
