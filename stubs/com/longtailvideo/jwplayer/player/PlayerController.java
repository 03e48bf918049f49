// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.PlayerController, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player;

/**
 * Plays nothing. load only records the URL in currentUrl, createPlayer returns null, and release,
 * releaseActivePlayer, setListener and showSurface do nothing.
 */
public class PlayerController extends com.longtailvideo.jwplayer.player.PlayerState {
    public com.longtailvideo.jwplayer.player.Player activePlayer;

    public java.lang.String currentUrl;

    public static boolean placeholderSurfaceDisabled;

    public java.util.List providers = new java.util.ArrayList();

    public java.lang.Object surfaceController;

    public PlayerController() {
    }

    public PlayerController(android.content.Context p0, com.jwplayer.lifecycle.LifecycleEventDispatcher p1, java.lang.Object p2, android.os.Handler p3, com.longtailvideo.jwplayer.bridge.PlaybackStateListener p4, com.longtailvideo.jwplayer.player.ExoPlayerSettingImpl p5, com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher p6, java.lang.Object p7, com.longtailvideo.jwplayer.events.dispatch.FullscreenHandler p8, com.longtailvideo.jwplayer.player.surface.SurfaceViewManager p9, java.lang.Object p10, com.jwplayer.pub.api.offline.DefaultOfflineDelegate p11) {
    }

    public com.longtailvideo.jwplayer.player.Player createPlayer(java.lang.String p0, boolean p1, long p2, boolean p3, int p4, java.lang.Object p5, float p6, java.lang.Object p7, boolean p8) {
        return null;
    }

    public void load(java.lang.String p0, boolean p1, long p2, boolean p3, int p4, com.jwplayer.pub.api.media.playlists.PlaylistItem p5, float p6, java.util.ArrayList p7, boolean p8) {
        this.currentUrl = p0;
    }

    public void release(boolean p0) {
    }

    public void releaseActivePlayer(boolean p0) {
    }

    public void setListener(java.lang.Object p0) {
    }

    public void showSurface() {
    }
}
