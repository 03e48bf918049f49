// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.surface.PlayerSurfaceListener, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player.surface;

public class PlayerSurfaceListener {
    public PlayerSurfaceListener() {
    }

    public void onSurfaceCreated() {
    }

    public void onSurfaceDestroyed() {
    }
}
