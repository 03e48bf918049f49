// Stand-in for the video player SDK's com.jwplayer.ui.controls.h, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.controls;

public class h {
    public java.lang.Object H;

    public h() {
    }
}
