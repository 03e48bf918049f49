// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.PlayerHandle, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player;

/**
 * Plays nothing. The position, duration and track getters return zero or null, while setSurface
 * stores the surface and passes it to exoPlayer only when one is set.
 */
public class PlayerHandle extends com.longtailvideo.jwplayer.player.Player {
    public boolean captionsEnabled;

    public com.longtailvideo.jwplayer.player.PlayerEventDispatcher eventDispatcher;

    public androidx.media3.exoplayer.ExoPlayer exoPlayer;

    public com.longtailvideo.jwplayer.player.PlayerListenerRegistry listeners;

    public int selectedVideoTrack;

    public android.view.Surface surface;

    public PlayerHandle() {
    }

    public long getCurrentPosition() {
        return 0L;
    }

    public long getDuration() {
        return 0L;
    }

    public long getDurationMs() {
        return 0L;
    }

    public long getPositionMs() {
        return 0L;
    }

    public int getSelectedTrack(int p0) {
        return 0;
    }

    public int getSelectedTrackIndex(int p0) {
        return 0;
    }

    public java.util.ArrayList<androidx.media3.common.Format> getTrackFormats(int p0) {
        return null;
    }

    public java.util.ArrayList getTracks(int p0) {
        return null;
    }

    public void selectTrack(int p0, int p1) {
    }

    public void setPlayWhenReady(boolean p0) {
    }

    public void setSurface(android.view.Surface p0) {
        this.surface = p0;
        if (exoPlayer != null) {
            exoPlayer.setVideoSurface(p0);
        }
    }
}
