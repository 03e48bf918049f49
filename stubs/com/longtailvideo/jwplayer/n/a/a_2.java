// Stand-in for the video player SDK's com.longtailvideo.jwplayer.n.a.a_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.n.a;

public class a_2 {
    public java.lang.Object a;

    public a_2() {
    }
}
