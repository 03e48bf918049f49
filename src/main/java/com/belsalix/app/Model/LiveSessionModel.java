package com.belsalix.app.Model;

/** One live or past session of the pre-conception tabs: title, dates, video and lock details. */
public class LiveSessionModel {
    public String coverImage;
    public String date;
    public String description;
    public String id;
    public String imageUrl;
    public String imgLive;
    public String liveDescription;
    public String liveTitle;
    public String lock;
    public String lockMessage;
    public String lockStatus;
    public String lock_msg;
    public String locked;
    public String sessionID;
    public String sessionName;
    public String startDate;
    public String title;
    public String videoId;
    public String videoUrl;
    public String youTubevideoid;
    public String ytMediaId;
}
