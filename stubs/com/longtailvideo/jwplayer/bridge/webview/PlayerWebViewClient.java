// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.webview.PlayerWebViewClient, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.webview;

public class PlayerWebViewClient {
    public PlayerWebViewClient() {
    }

    public PlayerWebViewClient(android.content.Context p0, androidx.webkit.WebViewAssetLoader p1, com.longtailvideo.jwplayer.setup.SetupWaiter p2, java.lang.String p3) {
    }
}
