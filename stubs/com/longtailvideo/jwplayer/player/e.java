// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.e, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player;

public class e {
    public e() {
    }

    public static java.lang.String a(android.content.Context p0) {
        return null;
    }
}
