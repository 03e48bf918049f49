// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.JsWebBridge, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge;

public class JsWebBridge implements com.longtailvideo.jwplayer.bridge.JsCallbackHandler {
    public com.longtailvideo.jwplayer.bridge.PlayerHost scriptHost;

    public JsWebBridge() {
    }
}
