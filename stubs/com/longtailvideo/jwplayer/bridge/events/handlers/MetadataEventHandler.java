// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.handlers.MetadataEventHandler, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.events.handlers;

public class MetadataEventHandler extends com.longtailvideo.jwplayer.bridge.events.handlers.BaseEventHandler {
    public MetadataEventHandler() {
    }

    public MetadataEventHandler(android.os.Handler p0, android.os.Handler p1, com.longtailvideo.jwplayer.bridge.webview.PlayerWebView p2, com.longtailvideo.jwplayer.bridge.events.parsers.MetadataEventParser p3, com.longtailvideo.jwplayer.events.dispatch.MetaEventDispatcher[] p4) {
        this.name = "MetadataEventHandler";
    }
}
