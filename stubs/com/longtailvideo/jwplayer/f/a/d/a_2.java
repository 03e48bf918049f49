// Stand-in for the video player SDK's com.longtailvideo.jwplayer.f.a.d.a_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.f.a.d;

public class a_2 {
    public java.lang.String b_3;

    public a_2() {
    }
}
