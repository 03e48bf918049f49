// Stand-in for the video player SDK's com.jwplayer.pub.api.media.meta.Metadata, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.media.meta;

public class Metadata {
    public Metadata() {
    }

    public Metadata(com.jwplayer.pub.api.media.meta.Metadata.Builder p0) {
    }

    public static class Builder {
        public java.lang.Object audioBitrate;

        public java.lang.Object audioChannelCount;

        public java.lang.Object audioCodecs;

        public java.lang.Object audioLanguage;

        public java.lang.Object audioSampleRate;

        public java.lang.Object videoBitrate;

        public java.lang.Object videoCodecs;

        public java.lang.Object videoFrameRate;

        public java.lang.Object videoHeight;

        public java.lang.Object videoTrackId;

        public java.lang.Object videoWidth;

        public Builder() {
        }

        public Builder(com.jwplayer.pub.api.media.meta.Metadata p0) {
        }
    }
}
