// Stand-in for the video player SDK's com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.configuration.ads.ima;

public class ImaAdvertisingConfig extends com.jwplayer.pub.api.configuration.ads.AdvertisingConfig {
    public java.util.ArrayList<com.jwplayer.pub.api.media.ads.AdBreak> schedule;

    public com.jwplayer.api.configuration.ads.ima.ImaSdkSettings imaSdkSettings;

    public ImaAdvertisingConfig() {
    }
}
