package com.belsalix.app.Model;

/** One user's experience video, as the experience and workshop screens fill it from the server. */
public class ExperienceKCModel {
    /** The header colour the workshop lists pick ("blue", "pink", ...). */
    public String color;
    public String bigImage;
    public String city;
    public String image;
    public String orientation;
    public String state;
    public String title;
    public String url;
    public String userName;
}
