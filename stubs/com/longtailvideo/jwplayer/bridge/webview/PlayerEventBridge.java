// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.webview.PlayerEventBridge, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.webview;

public class PlayerEventBridge {
    public com.longtailvideo.jwplayer.bridge.WebScriptRunner webView;

    public PlayerEventBridge() {
    }
}
