// Stand-in for the video player SDK's com.jwplayer.bridge.b_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge;

public class b_2 {
    public com.longtailvideo.jwplayer.bridge.PlayerHost a;

    public b_2() {
    }
}
