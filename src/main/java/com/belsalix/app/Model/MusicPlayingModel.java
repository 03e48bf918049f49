package com.belsalix.app.Model;

/**
 * Minimal playback data (title, URL, artist, image, and the id and month its listening record
 * names); all are strings that start null.
 */
public class MusicPlayingModel {
     public String trackTitle;
     public String trackUrl;
     public String trackArtist;
     public String trackImage;

    public MusicPlayingModel() {
    }

    public String audioId;
    public String month;
    public String imageId;
    public String mediaUrl;
    public String title;
}
