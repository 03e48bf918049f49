// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.InteractiveRelatedItemProcessor, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge;

public class InteractiveRelatedItemProcessor {
    public InteractiveRelatedItemProcessor() {
    }

    public InteractiveRelatedItemProcessor(android.os.Handler p0, com.longtailvideo.jwplayer.bridge.webview.PlayerWebView p1, com.longtailvideo.jwplayer.bridge.JsEventScanner p2, com.jwplayer.api.json.parsers.PlaylistItemParser p3) {
    }
}
