/*
 * Callback handed the new Media3 PlaybackParameters, such as speed and pitch.
 */
package com.longtailvideo.jwplayer.listeners;

import androidx.media3.common.PlaybackParameters;

public interface PlaybackParametersListener {
    void onPlaybackParametersChanged(PlaybackParameters playbackParameters);
}
