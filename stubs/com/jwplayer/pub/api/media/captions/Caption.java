// Stand-in for the video player SDK's com.jwplayer.pub.api.media.captions.Caption, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.media.captions;

public class Caption {
    public java.lang.String a;

    public java.lang.Boolean excluded;

    public java.lang.String file;

    public java.lang.Boolean isDefault;

    public java.lang.Object label;

    public java.lang.String url;

    public Caption() {
    }

    public Caption(com.jwplayer.pub.api.media.captions.Caption.Builder p0) {
        this.file = p0.file;
    }

    public int a() {
        return 0;
    }

    public com.jwplayer.pub.api.media.captions.CaptionType getKind() {
        return null;
    }

    public com.jwplayer.pub.api.media.captions.CaptionType getType() {
        return null;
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
        }

        public com.jwplayer.pub.api.media.captions.Caption.Builder setDefault(boolean p0) {
            return null;
        }
    }
}
