// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.ExoPlayerWrapper, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player;

public class ExoPlayerWrapper extends com.longtailvideo.jwplayer.player.PlayerHandle {
    public androidx.media3.exoplayer.ExoPlayer exoPlayer;

    public ExoPlayerWrapper() {
    }

    public long getDuration() {
        return 0L;
    }

    public long getPosition() {
        return 0L;
    }
}
