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
    public String isLocked;
    public String lockMsg;
    public String mediaId;
    public String planMonth;
    public String pregMonthValue;
    public String pregStepValue;
    public String pregSubjectValue;
}
