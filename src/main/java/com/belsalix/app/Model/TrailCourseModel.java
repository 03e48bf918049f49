package com.belsalix.app.Model;

/** One item of the seven-day trial course: video, audio or PDF, with its timing. */
public class TrailCourseModel {
    public String containId;
    public String description;
    public String endDate;
    public String id;
    public String image;
    public String info_password;
    public String info_userid;
    public String is_expired;
    public String link;
    public String media_url;
    public String password;
    public String pdf;
    public String pdfUrl;
    public String start_time;
    public String timerFinished;
    public String title;
    public String type;
    public String url;
    public String userId;
    public String videoImage;
    public String videoUrl;
}
