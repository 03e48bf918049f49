// Stand-in for the video player SDK's com.longtailvideo.jwplayer.webbridge.b_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.webbridge;

public class b_2 {
    public b_2() {
    }
}
