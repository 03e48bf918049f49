// Stand-in for the video player SDK's com.jwplayer.ima.ImaSdkSettingsFactory, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ima;

public class ImaSdkSettingsFactory {
    public ImaSdkSettingsFactory() {
    }

    public static com.google.ads.interactivemedia.v3.api.ImaSdkSettings create(com.google.ads.interactivemedia.v3.api.ImaSdkFactory p0, java.lang.Object p1) {
        return null;
    }
}
