package com.belsalix.app.Model;

/** One video episode with its music details, as the episode-video screens fill it from the server. */
public class VideoMusicModel {
    public String bannerImage;
    public String chapterDesc;
    public String chapterName;
    public String circleImage;
    public String courseName;
    public String coverImage;
    public String description;
    public String fkImageId;
    public String fkMediaId;
    public String fk_image_id;
    public String fk_media_id;
    public String isLocked;
    public String islocked;
    public String lockMsg;
    public String lock_msg;
    public String mediaId;
    public String media_id;
    public String planMonth;
    public String pregMonthValue;
    public String pregStepValue;
    public String pregSubjectValue;
}
