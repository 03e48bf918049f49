// Stand-in for the video player SDK's com.jwplayer.ima.dai.DaiAdsListener, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ima.dai;

public class DaiAdsListener implements com.jwplayer.pub.api.events.EventListener, com.google.ads.interactivemedia.v3.api.AdErrorEvent.AdErrorListener, com.google.ads.interactivemedia.v3.api.AdsLoader.AdsLoadedListener {
    public java.lang.Object adEventListener;

    public com.google.ads.interactivemedia.v3.api.AdsLoader adsLoader;

    public boolean daiEnabled;

    public com.google.ads.interactivemedia.v3.api.ImaSdkFactory imaSdkFactory;

    public com.google.ads.interactivemedia.v3.api.ImaSdkSettings imaSdkSettings;

    public java.lang.Object playbackEvents;

    public java.lang.Object playlistEvents;

    public com.jwplayer.ima.dai.DaiAdsListener.DaiRequestCallback requestCallback;

    public com.google.ads.interactivemedia.v3.api.StreamManager streamManager;

    public java.lang.Object timeEvents;

    public java.lang.String videoId;

    public com.jwplayer.ima.dai.DaiVideoStreamPlayer videoStreamPlayer;

    public DaiAdsListener() {
    }

    public void onAdError(com.google.ads.interactivemedia.v3.api.AdErrorEvent p0) {
    }

    public void onAdsManagerLoaded(com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent p0) {
    }

    public void reset() {
    }

    public static class AdBreakListener {
        public AdBreakListener() {
        }
    }

    public interface DaiRequestCallback {
        void onRequestFinished(com.jwplayer.ima.dai.DaiRequestResult p0);
    }
}
