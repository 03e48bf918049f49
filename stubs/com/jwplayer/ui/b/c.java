// Stand-in for the video player SDK's com.jwplayer.ui.b.c, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.b;

public class c {
    public c() {
    }
}
