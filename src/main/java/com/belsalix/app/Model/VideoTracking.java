/*
 * Holds one watched video as plain public strings. The column setters write the first block of
 * fields. The fields from day to osVersion have no setter, so code must assign them directly. The
 * getters are aliases: several names return the same field, so one stored value feeds several
 * request keys, and changing what a setter writes changes every getter built on that field.
 * Nothing is checked or converted, so a null or empty column reaches the getters unchanged.
 */
package com.belsalix.app.Model;

/**
 * One watched video: a row of DatabaseHelper's video_track (or rec_video) table, filled through
 * the setters named after its columns, or a screen's own record of what it is playing. The
 * getters hand the row to the progress upload under the names the screens use.
 */
public class VideoTracking {
    public String id;
    public String userId;
    public String courseId;
    /**
     * media_id is returned alike by getContentId, getLessionId and getUserAssetId.
     */
    public String mediaId;
    /**
     * The player's own id is kept apart from mediaId. With media_id "12" and jw_media_id "x9",
     * getContentId gives "12" while getJwMediaId and getAssetId give "x9".
     */
    public String jwMediaId;
    public String fkImageId;
    public String name;
    /**
     * month is returned as plan month, pregnancy month and title month.
     */
    public String month;
    public String totalTime;
    /**
     * player_time backs both getJwPlayTime and getCurrentTime, while total_time is a separate
     * value.
     */
    public String playerTime;
    public String startTime;
    public String endTime;
    public String videoLength;

    public String playTotalTime;
    public String videoTitle;
    public String videoType;
    /**
     * No setter fills these fields, so they stay null unless code assigns them.
     */
    public String day;
    public String actionTaken;
    public String bufferStart;
    public String bufferEnd;
    public String deviceName;
    public String networkStatus;
    public String osVersion;

    /**
     * Each setter stores its value as given, null included.
     */
    public void setid(String id) {
        this.id = id;
    }

    public void setuser_id(String userId) {
        this.userId = userId;
    }

    public void setcourse_id(String courseId) {
        this.courseId = courseId;
    }

    public void setmedia_id(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setJw_media_id(String jwMediaId) {
        this.jwMediaId = jwMediaId;
    }

    public void setfk_image_id(String fkImageId) {
        this.fkImageId = fkImageId;
    }

    public void setvideo_name(String name) {
        this.name = name;
    }

    public void setmonth(String month) {
        this.month = month;
    }

    public void setTotal_time(String totalTime) {
        this.totalTime = totalTime;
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

    public void setVideo_length(String videoLength) {
        this.videoLength = videoLength;
    }

    public String getUserId() {
        return userId;
    }

    /** The episode is the row's course_id, as the play requests name it. */
    public String getEpisodeId() {
        return courseId;
    }

    public String getContentId() {
        return mediaId;
    }

    public String getLessionId() {
        return mediaId;
    }

    public String getUserAssetId() {
        return mediaId;
    }

    public String getCourseId() {
        return courseId;
    }

    /**
     * The source name is the course id, not the video name.
     */
    public String getSourceName() {
        return courseId;
    }

    public String getPlanMonth() {
        return month;
    }

    public String getPregnancyMonth() {
        return month;
    }

    public String getTitleMonth() {
        return month;
    }

    public String getFkImageId() {
        return fkImageId;
    }

    public String getImageId() {
        return fkImageId;
    }

    public String getJwMediaId() {
        return jwMediaId;
    }

    public String getAssetId() {
        return jwMediaId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /** player_time: the player's position when the row was last written. */
    public String getJwPlayTime() {
        return playerTime;
    }

    /** total_time: how long the user watched. */
    public String getUserPlayTime() {
        return totalTime;
    }

    /**
     * Returns the same value as getJwPlayTime, the player position, not the watched total from
     * getUserPlayTime.
     */
    public String getCurrentTime() {
        return playerTime;
    }

    public String getMediaName() {
        return name;
    }

    /**
     * getMediaName and getTitle both return video_name.
     */
    public String getTitle() {
        return name;
    }

    public String getVideoLength() {
        return videoLength;
    }

    public String getDuration() {
        return videoLength;
    }

    public String getDay() {
        return day;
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

    public String getNetworkStatus() {
        return networkStatus;
    }

    public String getOsVersion() {
        return osVersion;
    }
}
