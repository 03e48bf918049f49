// Stand-in for the video player SDK's com.longtailvideo.jwplayer.f.l, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.f;

public class l {
    public boolean G;

    public boolean J;

    public com.jwplayer.pub.api.PlayerState b_3;

    public l() {
    }
}
