// Stand-in for the video player SDK's com.jwplayer.pub.api.media.captions.Caption, which is not served.
// Only the members the code calls; it holds the values its builder gives and hands them on.
package com.jwplayer.pub.api.media.captions;

/**
 * In this stub the constructor copies only file, label, kind (or type when kind is null) and the
 * default flag, and the copying Builder turns a null isDefault into false.
 */
public class Caption {
    public java.lang.Boolean excluded;

    public java.lang.String file;

    public java.lang.Boolean isDefault;

    public java.lang.String label;

    public java.lang.String url;

    public com.jwplayer.pub.api.media.captions.CaptionType kind;

    public Caption() {
    }

    public Caption(com.jwplayer.pub.api.media.captions.Caption.Builder p0) {
        this.file = p0.file;
        this.label = p0.label;
        this.kind = p0.kind != null ? p0.kind : p0.type;
        this.isDefault = p0.setDefault;
    }

    public com.jwplayer.pub.api.media.captions.CaptionType getKind() {
        return kind;
    }

    public com.jwplayer.pub.api.media.captions.CaptionType getType() {
        return kind;
    }

    public static class Builder {
        public java.lang.String file;

        public com.jwplayer.pub.api.media.captions.CaptionType kind;

        public java.lang.String label;

        public boolean setDefault;

        public com.jwplayer.pub.api.media.captions.CaptionType type;

        public Builder() {
        }

        public Builder(com.jwplayer.pub.api.media.captions.Caption p0) {
            this.file = p0.file;
            this.label = p0.label;
            this.kind = p0.kind;
            this.setDefault = p0.isDefault != null && p0.isDefault;
        }

        public com.jwplayer.pub.api.media.captions.Caption.Builder setDefault(boolean p0) {
            this.setDefault = p0;
            return this;
        }
    }
}
