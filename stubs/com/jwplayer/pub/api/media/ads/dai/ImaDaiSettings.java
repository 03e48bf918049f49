// Stand-in for the video player SDK's com.jwplayer.pub.api.media.ads.dai.ImaDaiSettings, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.media.ads.dai;

public class ImaDaiSettings {
    public java.util.Map<java.lang.String, java.lang.String> adTagParameters;

    public java.lang.String apiKey;

    public java.lang.String assetKey;

    public java.lang.String contentSourceId;

    public com.jwplayer.pub.api.media.ads.dai.ImaDaiSettings.StreamType streamType;

    public java.lang.String videoId;

    public ImaDaiSettings() {
    }

    public static class StreamType {
        public static com.jwplayer.pub.api.media.ads.dai.ImaDaiSettings.StreamType DASH;

        public StreamType() {
        }
    }
}
