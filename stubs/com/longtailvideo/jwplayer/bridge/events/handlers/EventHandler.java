// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.handlers.EventHandler, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.events.handlers;

public class EventHandler<T0> extends com.longtailvideo.jwplayer.bridge.events.handlers.BaseEventHandler {
    public EventHandler() {
    }

    public EventHandler(android.os.Handler p0, android.os.Handler p1, com.longtailvideo.jwplayer.bridge.webview.PlayerWebView p2, java.lang.String p3, java.lang.Class p4, java.lang.Object p5, java.lang.Object p6) {
        this.name = p3;
    }
}
