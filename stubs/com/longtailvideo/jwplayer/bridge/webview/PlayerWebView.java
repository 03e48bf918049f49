// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.webview.PlayerWebView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.webview;

public class PlayerWebView extends android.webkit.WebView implements com.longtailvideo.jwplayer.bridge.callbacks.PlayerCallbacks {
    public PlayerWebView(android.content.Context p0) {
        super(p0);
    }
}
