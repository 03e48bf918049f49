/*
 * Holds the cast playback controller, caption converter and track model together with mutable
 * track selection state.
 */
package com.jwplayer.cast;

import android.util.SparseLongArray;

import com.longtailvideo.jwplayer.core.cast.TracksModel;

public final class CastPlaybackState {
    public final CastPlayerController controller;
    public final TracksModel trackState;
    /**
     * Begins at -1, and trackIds begins null; nothing here assigns either.
     */
    public int currentTrack = -1;
    public final CaptionTrackConverter captionConverter;
    public SparseLongArray trackIds;

    public CastPlaybackState(CastPlayerController castPlayerController, CaptionTrackConverter captionTrackConverter, TracksModel tracksModel) {
        this.controller = castPlayerController;
        this.captionConverter = captionTrackConverter;
        this.trackState = tracksModel;
    }
}
