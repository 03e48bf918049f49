package com.belsalix.app.Model;

/** One live or past session of the pre-conception tabs: title, dates, video and lock details. */
public class LiveSessionModel {
    public String coverImage;
    public String date;
    public String description;
    public String id;
    public String lockMessage;
    public String locked;
    public String title;
    public String ytMediaId;
}
