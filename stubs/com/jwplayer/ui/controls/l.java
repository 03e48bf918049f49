// Stand-in for the video player SDK's com.jwplayer.ui.controls.l, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.controls;

public class l {
    public java.lang.Object E;

    public java.lang.Object F;

    public java.lang.Object G;

    public java.lang.Object o_2;

    public l() {
    }

    public void a() {
    }

    public void i0(java.lang.Boolean p0) {
    }
}
