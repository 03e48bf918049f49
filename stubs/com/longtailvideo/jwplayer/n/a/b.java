// Stand-in for the video player SDK's com.longtailvideo.jwplayer.n.a.b, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.n.a;

public class b {
    public java.lang.Object a;

    public b() {
    }
}
