// Stand-in for the video player SDK's com.jwplayer.ui.captions.a_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.captions;

public class a_2 {
    public java.lang.Object c;

    public a_2() {
    }

    public void a() {
    }

    public void c(java.lang.String p0) {
    }
}
