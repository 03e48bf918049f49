// Stand-in for the video player SDK's com.jwplayer.cast.CastSessionManager, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.cast;

public class CastSessionManager {
    public CastSessionManager() {
    }

    public CastSessionManager(com.google.android.gms.cast.framework.CastContext p0, androidx.mediarouter.media.MediaRouter p1, com.jwplayer.cast.CastSender p2, android.os.Handler p3, com.jwplayer.lifecycle.LifecycleEventDispatcher p4, com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher p5, com.longtailvideo.jwplayer.bridge.scripts.MediaEventTask p6, com.longtailvideo.jwplayer.bridge.webview.PlayerWebView p7) {
    }
}
