// Stand-in for the video player SDK's com.longtailvideo.jwplayer.f.a.a.f, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.f.a.a;

public class f {
    public f() {
    }
}
