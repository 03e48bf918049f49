package com.belsalix.app.Model;

/** One notification as the notification screen lists it, with its read state. */
public class NotificationModel {
    public String image;
    public String message;
    public String nid;
    public String open;
    public String post_date;
    public String status;
    public String title;
    public String type;
    public String type_for;
    public String url;
    public String video_link;
}
