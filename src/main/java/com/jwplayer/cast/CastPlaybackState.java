package com.jwplayer.cast;

import android.util.SparseLongArray;

import com.longtailvideo.jwplayer.core.cast.TracksModel;

public final class CastPlaybackState {
    public final CastPlayerController host;
    public final TracksModel tracks;
    /**
     * Starts at -1 until a position is stored.
     */
    public int lastPosition = -1;
    public final CaptionTrackConverter converter;
    /**
     * Not set by the constructor, so it starts null.
     */
    public SparseLongArray timestamps;

    public CastPlaybackState(CastPlayerController castPlayerController, CaptionTrackConverter captionTrackConverter, TracksModel tracksModel) {
        this.host = castPlayerController;
        this.converter = captionTrackConverter;
        this.tracks = tracksModel;
    }
}
