// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.v_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge;

public class v_2 {
    public java.lang.Object g_2;

    public v_2() {
    }
}
