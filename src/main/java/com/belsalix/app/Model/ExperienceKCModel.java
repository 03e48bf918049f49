package com.belsalix.app.Model;

/** One user's experience video, as the experience and workshop screens fill it from the server. */
public class ExperienceKCModel {
    public String bigImage;
    public String city;
    public String image;
    public String orientation;
    public String state;
    public String title;
    public String url;
    public String userName;
}
