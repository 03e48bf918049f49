// Stand-in for the video player SDK's com.jwplayer.ui.UiManager, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui;

public class UiManager {
    public UiManager() {
    }

    public UiManager(com.longtailvideo.jwplayer.utils.device.DeviceHelper p0, com.jwplayer.ui.models.PlaybackStateModel p1, com.longtailvideo.jwplayer.bridge.events.parsers.EventComponents.Dispatchers p2, java.lang.Object p3, com.jwplayer.bridge.PlayerCommandDispatcher p4, android.os.Handler p5, com.jwplayer.ui.UiStateController p6, java.util.ArrayList p7, java.lang.Object p8, androidx.mediarouter.media.MediaRouter p9, com.google.android.gms.cast.framework.SessionManager p10, java.lang.Object p11, com.jwplayer.ui.related.feed.RelatedFeedLoader p12, java.lang.Object p13, com.jwplayer.bridge.ConfigValidator p14, com.jwplayer.bridge.AdsScriptBridge p15, com.longtailvideo.jwplayer.bridge.scripts.CurrentSessionTask p16, com.jwplayer.bridge.ActivePlayerResolver p17, java.lang.Object p18, com.jwplayer.bridge.ControlsScriptBridge p19, com.jwplayer.bridge.PlaybackCommandHandler p20, java.lang.Object p21) {
    }
}
