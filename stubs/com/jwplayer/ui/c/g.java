// Stand-in for the video player SDK's com.jwplayer.ui.c.g, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.c;

public class g {
    public com.jwplayer.b.f j;

    public g() {
    }

    public void i0(java.lang.Boolean p0) {
    }
}
