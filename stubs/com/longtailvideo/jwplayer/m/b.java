// Stand-in for the video player SDK's com.longtailvideo.jwplayer.m.b, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.m;

public class b {
    public b() {
    }

    public void M() {
    }
}
