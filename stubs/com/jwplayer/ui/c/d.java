// Stand-in for the video player SDK's com.jwplayer.ui.c.d, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.c;

public class d {
    public java.lang.Object a;

    public java.lang.Object b_3;

    public java.lang.Object f;

    public java.lang.Object g;

    public java.lang.Object o;

    public d() {
    }

    public void j0() {
    }
}
