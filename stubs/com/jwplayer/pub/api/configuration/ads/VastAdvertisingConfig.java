// Stand-in for the video player SDK's com.jwplayer.pub.api.configuration.ads.VastAdvertisingConfig, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.configuration.ads;

public class VastAdvertisingConfig extends com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations {
    public java.util.List<com.jwplayer.pub.api.media.ads.AdBreak> E;

    public VastAdvertisingConfig() {
    }

    public static class Builder extends com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations.Builder {
        public java.util.ArrayList n;

        public Builder() {
        }

        public com.jwplayer.pub.api.configuration.ads.AdvertisingConfig a() {
            VastAdvertisingConfig config = new VastAdvertisingConfig();
            config.client = com.jwplayer.pub.api.media.ads.AdClient.VAST;
            config.E = n;
            return config;
        }
    }
}
