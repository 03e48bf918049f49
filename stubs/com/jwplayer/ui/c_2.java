// Stand-in for the video player SDK's com.jwplayer.ui.c_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui;

public class c_2 {
    public java.lang.Object c;

    public c_2() {
    }
}
