// Stand-in for the video player SDK's com.jwplayer.pub.api.configuration.ads.AdvertisingConfig, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.configuration.ads;

public class AdvertisingConfig {
    public java.lang.Object a;

    public com.jwplayer.pub.api.media.ads.AdClient client;

    public AdvertisingConfig() {
    }

    public AdvertisingConfig(java.lang.Object p0) {
        if (p0 instanceof Builder) {
            this.client = ((Builder) p0).a;
        }
    }

    public static class Builder {
        public com.jwplayer.pub.api.media.ads.AdClient a;

        public Builder() {
        }

        public com.jwplayer.pub.api.configuration.ads.AdvertisingConfig a() {
            return null;
        }
    }
}
