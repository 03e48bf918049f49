package com.belsalix.app.Model;

/**
 * Minimal playback data (title, URL, artist, image); all are strings that start null.
 */
public class MusicPlayingModel {
     public String trackTitle;
     public String trackUrl;
     public String trackArtist;
     public String trackImage;

    public MusicPlayingModel() {
    }

    public String audioId;
    public String imageId;
    public String mediaUrl;
    public String title;
}
