// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.surface.RenderTarget, which is not served.
// Only the members the code calls: a view that holds the surface video is drawn on and reports its creation and loss.
package com.longtailvideo.jwplayer.player.surface;

public interface RenderTarget {
    android.view.View getView();

    android.view.Surface getSurface();

    void setListener(com.longtailvideo.jwplayer.player.surface.PlayerSurfaceListener listener);

    void release();
}
