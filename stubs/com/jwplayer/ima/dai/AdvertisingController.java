// Stand-in for the video player SDK's com.jwplayer.ima.dai.AdvertisingController, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ima.dai;

public class AdvertisingController {
    public AdvertisingController() {
    }

    public AdvertisingController(android.view.ViewGroup p0, com.longtailvideo.jwplayer.bridge.webview.PlayerWebView p1, android.os.Handler p2, android.content.Context p3, com.jwplayer.lifecycle.LifecycleEventDispatcher p4, java.lang.Object p5, com.jwplayer.bridge.PlayerController p6, java.lang.Object p7, com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher p8, java.lang.Object p9, com.longtailvideo.jwplayer.events.dispatch.SeekHandler p10, com.jwplayer.api.ApiWrapper p11, com.jwplayer.bridge.players.PlayerPool p12, com.jwplayer.api.json.ImaDaiSettingsJson p13, com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher p14, com.longtailvideo.jwplayer.advertising.PlaylistOverrideHandler p15, androidx.lifecycle.LifecycleOwner p16) {
    }
}
