package com.belsalix.app.Model;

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
