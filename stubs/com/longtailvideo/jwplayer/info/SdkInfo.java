// Stand-in for the video player SDK's com.longtailvideo.jwplayer.info.SdkInfo, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.info;

public class SdkInfo extends com.longtailvideo.jwplayer.analytics.Analytics {
    public long applicationName;

    public long bundleId;

    public long deviceModel;

    public long hardwareAcceleration;

    public long sdkPlatform;

    public long sdkVersion;

    public boolean systemCaptions;

    public boolean textToSpeech;

    public SdkInfo() {
    }
}
