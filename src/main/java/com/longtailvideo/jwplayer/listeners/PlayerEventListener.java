/*
 * Callback for player errors, state changes, readiness and changes in video size.
 */
package com.longtailvideo.jwplayer.listeners;

import androidx.media3.common.VideoSize;

public interface PlayerEventListener {
    void onError(Exception exc);

    void onPlayerStateChanged(int i, boolean z);

    void onReady();

    void onVideoSizeChanged(VideoSize videoSize);
}
