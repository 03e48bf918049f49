// Stand-in for the video player SDK's com.jwplayer.pub.api.configuration.ads.VmapAdvertisingConfig, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.configuration.ads;

public class VmapAdvertisingConfig extends com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations {
    public java.lang.Object E;

    public VmapAdvertisingConfig() {
    }

    public static class Builder extends com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations.Builder {
        public java.lang.String n;

        public Builder() {
        }

        public com.jwplayer.pub.api.configuration.ads.AdvertisingConfig a() {
            VmapAdvertisingConfig config = new VmapAdvertisingConfig();
            config.client = com.jwplayer.pub.api.media.ads.AdClient.VAST;
            config.E = n;
            return config;
        }
    }
}
