// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.surface.AspectRatioFrameLayout, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player.surface;

public class AspectRatioFrameLayout extends android.view.View {
    public AspectRatioFrameLayout(android.content.Context p0) {
        super(p0);
    }

    public void addView(android.view.View p0) {
    }

    public void removeView(java.lang.Object p0) {
    }

    public void setLayoutParams(android.widget.FrameLayout.LayoutParams p0) {
    }

    public void setVisibility(int p0) {
    }
}
