// Stand-in for the video player SDK's com.jwplayer.pub.api.media.playlists.PlaylistItem, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.media.playlists;

/**
 * In this stub both the constructor and build() copy only description, file, image, mediaId, title
 * and a non-null captions list, keeping that list itself rather than a copy, so b(), getCaptions()
 * and getTracks() return one and the same list, and sources starts as an empty list that nothing
 * here fills.
 */
public class PlaylistItem {
    public java.lang.Integer D;

    public static java.lang.Integer K;

    public java.lang.String a;

    public java.lang.Object adSchedule;

    public java.lang.Object adVmap;

    public java.lang.String b;

    public java.util.Map<String, String> customProperties;

    public java.lang.String d;

    public java.lang.String description;

    public com.jwplayer.pub.api.configuration.DrmConfig drmConfig;

    public java.lang.String file;

    public java.lang.Object imaDaiSettings;

    public java.lang.String image;

    public java.lang.Object mediaDrmCallback;

    public java.lang.String mediaId;

    public java.lang.String relatedFeed;

    public java.lang.Object sourceOptions;

    public java.lang.String title;

    public java.util.List<com.jwplayer.pub.api.media.captions.Caption> captions = new java.util.ArrayList<>();

    public java.util.List sources = new java.util.ArrayList();

    public PlaylistItem() {
    }

    public PlaylistItem(com.jwplayer.pub.api.media.playlists.PlaylistItem.Builder p0) {
        this.description = p0.description;
        this.file = p0.file;
        this.image = p0.image;
        this.mediaId = p0.mediaId;
        this.title = p0.title;
        if (p0.captions != null) {
            this.captions = p0.captions;
        }
    }

    public java.util.List<com.jwplayer.pub.api.media.captions.Caption> b() {
        return captions;
    }

    public java.util.List<com.jwplayer.pub.api.media.captions.Caption> getCaptions() {
        return captions;
    }

    public java.util.List getSources() {
        return sources;
    }

    public java.util.List<com.jwplayer.pub.api.media.captions.Caption> getTracks() {
        return captions;
    }

    public static class Builder {
        public java.util.ArrayList captions;

        public java.lang.String description;

        public java.lang.String file;

        public java.lang.String image;

        public java.lang.String mediaId;

        public java.lang.String title;

        public Builder() {
        }

        public com.jwplayer.pub.api.media.playlists.PlaylistItem build() {
            com.jwplayer.pub.api.media.playlists.PlaylistItem built = new com.jwplayer.pub.api.media.playlists.PlaylistItem();
            built.description = this.description;
            built.file = this.file;
            built.image = this.image;
            built.mediaId = this.mediaId;
            built.title = this.title;
            if (this.captions != null) {
                built.captions = this.captions;
            }
            return built;
        }

        public com.jwplayer.pub.api.media.playlists.PlaylistItem.Builder file(java.lang.String p0) {
            this.file = p0;
            return this;
        }
    }
}
