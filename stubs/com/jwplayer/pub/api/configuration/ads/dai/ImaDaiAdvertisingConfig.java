// Stand-in for the video player SDK's com.jwplayer.pub.api.configuration.ads.dai.ImaDaiAdvertisingConfig, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.configuration.ads.dai;

public class ImaDaiAdvertisingConfig extends com.jwplayer.pub.api.configuration.ads.AdvertisingConfig {
    public ImaDaiAdvertisingConfig() {
    }
}
