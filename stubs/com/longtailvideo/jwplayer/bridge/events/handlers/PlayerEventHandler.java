// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.handlers.PlayerEventHandler, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.events.handlers;

public class PlayerEventHandler extends com.longtailvideo.jwplayer.core.events.emit.PrimaryCaption {
    public PlayerEventHandler() {
    }

    public PlayerEventHandler(android.os.Handler p0, android.os.Handler p1, com.longtailvideo.jwplayer.bridge.webview.PlayerWebView p2, com.longtailvideo.jwplayer.bridge.events.parsers.PlayerEventParser p3, com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher[] p4, java.lang.Object p5) {
    }
}
