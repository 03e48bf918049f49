// Stand-in for the video player SDK's com.jwplayer.b.b.b, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.b.b;

public class b {
    public com.longtailvideo.jwplayer.f.b.c c;

    public b() {
    }
}
