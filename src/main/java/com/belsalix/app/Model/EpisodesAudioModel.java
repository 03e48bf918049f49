package com.belsalix.app.Model;

/** One audio episode of a course, as the episode-audio screens fill it from the server. */
public class EpisodesAudioModel {
    public String bannerImage;
    public String bannerImageUrl;
    public String benefits;
    public String chapterDesc;
    public String circleImage;
    public String courseName;
    public String description;
    public String episode_image;
    public String image;
    public String listenTime;
    public String mediaType;
    public String month;
    public String name;
    public String planMonth;
    public String raag;
    public String specialities;
    public String subTitle;
    public String title;
}
