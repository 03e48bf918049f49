package com.belsalix.app.Model;

/** One live session (Let Smile Together, Brainopedia, mentoring): schedule, meeting and lock details. */
public class LetSmileSessionModel {
    public String brainoimage;
    public String buttonStatus;
    public String button_status;
    public String dateTime;
    public String description;
    public String id;
    public String image;
    public String imageUrl;
    public String isLocked;
    public String is_locked;
    public String joinStatus;
    public String liveId;
    public String lockMessage;
    public String lockMsg;
    public String locked;
    public String meetingId;
    public String meetingPassword;
    public String message;
    public String password;
    public String reminderSet;
    public String sessionstartDate;
    public String showButton;
    public String startDate;
    public String startTime;
    public String title;
    public String zoomId;
}
