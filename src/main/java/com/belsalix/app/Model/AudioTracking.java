/*
 * Combines a track's display fields with the columns of a listening record. Record values go in
 * through setters named after their columns and come out through getters with other names, so one
 * value can be read under two names. Some getters read public fields that no setter here writes.
 */
package com.belsalix.app.Model;

public class AudioTracking {
    public String trackTitle;
    public String trackUrl;
    public String trackImage;
    public String trackCategory;
    public String trackId;
    public String trackArtist;
    public String trackAlbum;
    public String trackDuration;
    public String trackType;
    public String trackLyrics;
    public String trackGenre;

    /**
     * The track fields have getters only; because they are public, they are filled by direct
     * assignment.
     */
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

    /** A row of DatabaseHelper's audio_track table, set through the setters named after its columns. */
    public String id;
    public String userId;
    public String episodeId;
    public String imageId;
    public String musicName;
    public String type;
    public String month;
    public String totalTime;
    public String audioLength;
    public String playerTime;
    public String startTime;
    public String endTime;
    public String actionTaken, bufferStart, bufferEnd, courseId, deviceName, osVersion;

    /**
     * The id, user, name, type, month, total, start and end setters have no matching getters;
     * those values are read from the public fields.
     */
    public void setid(String id) {
        this.id = id;
    }

    public void setuser_id(String userId) {
        this.userId = userId;
    }

    /** The audio's id is the episode the upload names. */
    public void setaudio_id(String audioId) {
        this.episodeId = audioId;
    }

    public void setfk_image_id(String imageId) {
        this.imageId = imageId;
    }

    public void setaudio_name(String musicName) {
        this.musicName = musicName;
    }

    public void setaudio_type(String type) {
        this.type = type;
    }

    public void setmonth(String month) {
        this.month = month;
    }

    public void setTotal_time(String totalTime) {
        this.totalTime = totalTime;
    }

    public void setaudio_length(String audioLength) {
        this.audioLength = audioLength;
    }

    public void setPlayer_time(String playerTime) {
        this.playerTime = playerTime;
    }

    public void setStart_time(String startTime) {
        this.startTime = startTime;
    }

    public void setEnd_time(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Both getUserAssetId and getLessionId return episodeId; for example, after setaudio_id("12")
     * each returns "12".
     */
    public String getUserAssetId() {
        return episodeId;
    }

    public String getLessionId() {
        return episodeId;
    }

    /**
     * Returns the value stored by setfk_image_id.
     */
    public String getAssetId() {
        return imageId;
    }

    /**
     * This getter and the five after getDuration read fields that no setter here writes, so they
     * return null unless the fields are assigned directly.
     */
    public String getCourseId() {
        return courseId;
    }

    /**
     * getCurrentTime reads what setPlayer_time stored, and getDuration reads what setaudio_length
     * stored.
     */
    public String getCurrentTime() {
        return playerTime;
    }

    public String getDuration() {
        return audioLength;
    }

    public String getActionTaken() {
        return actionTaken;
    }

    public String getBufferStart() {
        return bufferStart;
    }

    public String getBufferEnd() {
        return bufferEnd;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getOsVersion() {
        return osVersion;
    }
}
