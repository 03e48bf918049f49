// Stand-in for the video player SDK's com.jwplayer.ima.AdTagProviderBase, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ima;

public class AdTagProviderBase {
    public java.lang.String adTagUrl;

    public java.lang.String adClient;

    public com.longtailvideo.jwplayer.player.PlayerHandle player;

    public AdTagProviderBase() {
    }

    public AdTagProviderBase(com.longtailvideo.jwplayer.config.PlayerConfig p0) {
    }

    public java.lang.String getAdTag(com.google.ads.interactivemedia.v3.api.Ad p0, java.util.HashMap p1) {
        return adTagUrl;
    }

    public java.lang.String getPodPosition(com.google.ads.interactivemedia.v3.api.AdPodInfo p0) {
        return null;
    }
}
