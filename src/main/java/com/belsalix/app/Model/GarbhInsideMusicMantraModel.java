package com.belsalix.app.Model;

/**
 * One music or mantra track. The player screen builds it from the server's record with the
 * constructor; other screens fill the public fields one by one. The lists' adapters read the
 * title as title, and some values under their own names (effectType, text, imageUrl), which the
 * constructor fills too.
 */
public class GarbhInsideMusicMantraModel {
    public String id;
    public String title;
    public String musicTime;
    public String raagType;
    public String idealTime;
    public String image;
    public String audioUrl;
    public String lock;
    public String subTitle;
    public String singer;
    public String embed;
    public String download;
    public String watched;
    public String downloadable;
    public String freeStatus;
    public String category;

    public String effectType;
    public String text;
    public String imageUrl;

    public GarbhInsideMusicMantraModel() {
    }

    public GarbhInsideMusicMantraModel(String id, String title, String musicTime, String raagType, String idealTime,
                                       String image, String audioUrl, String lock, String subTitle, String singer,
                                       String embed, String download, String watched, String downloadable,
                                       String freeStatus, String category) {
        this.id = id;
        this.title = title;
        this.musicTime = musicTime;
        this.raagType = raagType;
        this.idealTime = idealTime;
        this.image = image;
        this.audioUrl = audioUrl;
        this.lock = lock;
        this.subTitle = subTitle;
        this.singer = singer;
        this.embed = embed;
        this.download = download;
        this.watched = watched;
        this.downloadable = downloadable;
        this.freeStatus = freeStatus;
        this.category = category;
        this.effectType = raagType;
        this.text = subTitle;
        this.imageUrl = image;
    }

    public String audioId;
    public String chapterName;
    public String circleImage;
    public String description;
    public String detail;
    public String effect;
    public String extra;
    public String feature;
    public String fkImageId;
    public String imageId;
    public String isLocked;
    public String length;
    public String listenTime;
    public String lockMsg;
    public String lockText;
    public String mediaId;
    public String mediaUrl;
    public String videoUrl;
}
