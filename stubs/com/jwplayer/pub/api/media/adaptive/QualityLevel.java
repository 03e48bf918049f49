// Stand-in for the video player SDK's com.jwplayer.pub.api.media.adaptive.QualityLevel, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.media.adaptive;

public class QualityLevel {
    public int bitrate;

    public int index;

    public QualityLevel() {
    }

    public QualityLevel(com.jwplayer.pub.api.media.adaptive.QualityLevel.Builder p0) {
        this.bitrate = p0.bitrate;
    }

    public java.lang.String getLabel() {
        return null;
    }

    public static class Builder {
        public int bitrate;

        public int height;

        public java.lang.String label;

        public int playlistPosition;

        public int trackIndex;

        public int width;

        public Builder() {
        }

        public Builder(com.jwplayer.pub.api.media.adaptive.QualityLevel p0) {
        }
    }
}
