// Stand-in for the video player SDK's com.longtailvideo.jwplayer.d.a.a.b.a_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.d.a.a.b;

public class a_2 {
    public a_2() {
    }
}
