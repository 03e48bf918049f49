// Stand-in for the video player SDK's com.longtailvideo.jwplayer.JWPlayerView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer;

public class JWPlayerView extends android.widget.FrameLayout {
    public JWPlayerView(android.content.Context p0) {
        super(p0);
    }
}
