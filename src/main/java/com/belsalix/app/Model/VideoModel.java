package com.belsalix.app.Model;

/** One video of a course or workshop list. */
public class VideoModel {
    public String description;
    public String id;
    public String image;
    public String mediaId;
    public String shortDescription;
    public String timer;
    public String title;
    public String type;
}
