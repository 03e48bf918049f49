// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.surface2.RenderTarget, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player.surface2;

public class RenderTarget {
    public RenderTarget() {
    }

    public android.view.View getView() {
        return null;
    }
}
