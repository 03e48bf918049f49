package com.belsalix.app.Model;

/** One workshop topic, schedule day or FAQ entry. */
public class TopicModel {
    /** The header colour the workshop lists pick ("blue", "pink", ...). */
    public String color;
    public String liveDateTime;
    public String recordedText;
    public String day;
    public String description;
    public String meetingId;
    public String meetingPassword;
    public String title;
    public String type;
    public String videoUrl;
}
