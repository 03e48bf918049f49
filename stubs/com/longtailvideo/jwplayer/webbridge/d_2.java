// Stand-in for the video player SDK's com.longtailvideo.jwplayer.webbridge.d_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.webbridge;

public class d_2 {
    public java.util.HashSet<com.longtailvideo.jwplayer.f.d.c.b> b;

    public d_2() {
    }
}
