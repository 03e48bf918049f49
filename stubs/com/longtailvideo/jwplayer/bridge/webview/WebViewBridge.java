// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.webview.WebViewBridge, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.webview;

public class WebViewBridge {
    public com.longtailvideo.jwplayer.bridge.WebScriptRunner webView;

    public WebViewBridge() {
    }
}
