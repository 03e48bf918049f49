// Stand-in for the video player SDK's com.jwplayer.pub.api.media.ads.AdClient, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.media.ads;

public enum AdClient {
    IMA_DAI, VAST, IMA;
    public static com.jwplayer.pub.api.media.ads.AdClient a(java.lang.String p0) {
        return null;
    }
}
