// Stand-in for the video player SDK's com.jwplayer.ads.j_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ads;

public class j_2 {
    public j_2() {
    }

    public void a(boolean p0, java.lang.String[] p1) {
    }
}
