// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.handlers.RelatedEventHandler, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.events.handlers;

public class RelatedEventHandler<T0> extends com.longtailvideo.jwplayer.bridge.events.handlers.BaseEventHandler {
    public RelatedEventHandler() {
    }

    public RelatedEventHandler(android.os.Handler p0, android.os.Handler p1, com.longtailvideo.jwplayer.bridge.webview.PlayerWebView p2, com.longtailvideo.jwplayer.bridge.events.parsers.RelatedEventParser p3, com.longtailvideo.jwplayer.events.dispatch.RelatedEventDispatcher[] p4) {
        this.name = "RelatedEventHandler";
    }
}
