// Stand-in for the video player SDK's com.jwplayer.api.config.ads.ima.ImaAdvertisingConfigImpl, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.config.ads.ima;

public class ImaAdvertisingConfigImpl extends com.jwplayer.pub.api.configuration.ads.AdvertisingConfig {
    public java.lang.Object imaSdkSettings;

    public ImaAdvertisingConfigImpl() {
    }
}
