// Stand-in for the video player SDK's com.longtailvideo.jwplayer.o.p_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.o;

public class p_2 {
    public p_2() {
    }

    public interface a_2 {
        java.lang.Object execute();
    }
}
