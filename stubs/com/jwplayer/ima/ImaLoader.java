// Stand-in for the video player SDK's com.jwplayer.ima.ImaLoader, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ima;

public class ImaLoader {
    public ImaLoader() {
    }

    public ImaLoader(android.content.Context p0, com.jwplayer.lifecycle.LifecycleEventDispatcher p1, com.longtailvideo.jwplayer.bridge.webview.PlayerWebView p2, android.os.Handler p3, java.lang.Object p4, android.view.ViewGroup p5, com.jwplayer.ima.ImaPlayerAdapter p6, com.jwplayer.ima.AdsUiContainerHelper p7, com.longtailvideo.jwplayer.player.PlayerController p8, java.lang.Object p9, com.longtailvideo.jwplayer.bridge.PlaybackStateListener p10, com.longtailvideo.jwplayer.events.dispatch.ViewableHandler p11, com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher p12, com.jwplayer.api.json.ImaSdkSettingsJson p13, com.jwplayer.api.json.parsers.AdvertisingConfigJson p14, com.google.ads.interactivemedia.v3.api.ImaSdkFactory p15, com.longtailvideo.jwplayer.bridge.players.PlayerEventForwarder p16, com.longtailvideo.jwplayer.advertising.PlaylistOverrideHandler p17) {
    }
}
