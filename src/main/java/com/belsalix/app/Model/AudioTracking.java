package com.belsalix.app.Model;

/**
 * Has getters only and no setters or constructor, so fields are assigned directly and stay null
 * otherwise.
 */
public class AudioTracking {
    public String trackTitle;
    public String trackUrl;
    public String trackImage;
    public String trackCategory;
    public String trackId;
    public String trackArtist;
    public String trackAlbum;
    /**
     * Duration is a String, so no unit or format is enforced here.
     */
    public String trackDuration;
    public String trackType;
    public String trackLyrics;
    public String trackGenre;

    public final String getTrackTitle() {
        return trackTitle;
    }
    public final String getTrackImage() {
        return trackImage;
    }
    public final String getTrackCategory() {
        return trackCategory;
    }
    public final String getTrackUrl() {
        return trackUrl;
    }
    public final String getTrackGenre() {
        return trackGenre;
    }
    public final String getTrackArtist() {
        return trackArtist;
    }
    public final String getTrackLyrics() {
        return trackLyrics;
    }
    public final String getTrackType() {
        return trackType;
    }
    public final String getTrackDuration() {
        return trackDuration;
    }
    public final String getTrackAlbum() {
        return trackAlbum;
    }
    public final String getTrackId() {
        return trackId;
    }
}
