package com.belsalix.app.Model;

/** One item of the seven-day trial course: video, audio or PDF, with its timing. */
public class TrailCourseModel {
    public String containId;
    public String description;
    public String endDate;
    public String info_password;
    public String info_userid;
    public String link;
    public String pdfUrl;
    public String timerFinished;
    public String title;
    public String type;
    public String url;
    public String videoImage;
    public String videoUrl;
}
