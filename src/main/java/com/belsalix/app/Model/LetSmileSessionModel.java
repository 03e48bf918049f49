package com.belsalix.app.Model;

/** One live session (Let Smile Together, Brainopedia, mentoring): schedule, meeting and lock details. */
public class LetSmileSessionModel {
    public String buttonStatus;
    public String description;
    public String id;
    public String image;
    public String isLocked;
    public String lockMessage;
    public String password;
    public String startDate;
    public String title;
    public String zoomId;
}
