// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.handlers.LevelsEventHandler, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.events.handlers;

public class LevelsEventHandler extends com.longtailvideo.jwplayer.bridge.events.handlers.BaseEventHandler {
    public LevelsEventHandler() {
    }

    public LevelsEventHandler(android.os.Handler p0, android.os.Handler p1, com.longtailvideo.jwplayer.bridge.webview.PlayerWebView p2, com.longtailvideo.jwplayer.bridge.events.parsers.LevelsEventParser p3, com.longtailvideo.jwplayer.events.dispatch.LevelsEventDispatcher[] p4) {
        this.name = "LevelsEventHandler";
    }
}
