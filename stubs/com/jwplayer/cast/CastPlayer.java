// Stand-in for the video player SDK's com.jwplayer.cast.CastPlayer, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.cast;

public class CastPlayer implements com.jwplayer.pub.api.JWPlayer.PlayerInitializationListener {
    public CastPlayer() {
    }

    public CastPlayer(com.google.android.gms.cast.framework.CastContext p0, com.jwplayer.cast.CastSender p1, android.os.Handler p2, com.jwplayer.api.json.parsers.PlaylistItemParser p3, com.jwplayer.cast.CastMediaConverter p4, com.longtailvideo.jwplayer.events.dispatch.SeekHandler p5, com.longtailvideo.jwplayer.events.dispatch.SeekHandler p6, com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher p7, java.lang.Object p8, com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher p9, com.longtailvideo.jwplayer.bridge.scripts.PlaylistTask p10, com.longtailvideo.jwplayer.bridge.webview.PlayerWebView p11, java.lang.Object p12) {
    }
}
