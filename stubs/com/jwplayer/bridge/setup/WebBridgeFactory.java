// Stand-in for the video player SDK's com.jwplayer.bridge.setup.WebBridgeFactory, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge.setup;

public class WebBridgeFactory {
    public WebBridgeFactory() {
    }

    public static class Components {
        public com.longtailvideo.jwplayer.webbridge.CueBridge cueBridge;

        public com.longtailvideo.jwplayer.bridge.WebMessageHandler messageHandler;

        public Components() {
        }

        public com.longtailvideo.jwplayer.bridge.webview.PlayerWebViewClient webViewClient;

        public com.longtailvideo.jwplayer.bridge.TracksMenuBridge tracksMenuBridge;

        public Components(com.longtailvideo.jwplayer.bridge.webview.PlayerWebViewClient p0, com.longtailvideo.jwplayer.bridge.TracksMenuBridge p1, com.longtailvideo.jwplayer.webbridge.CueBridge p2) {
            this.webViewClient = p0;
            this.tracksMenuBridge = p1;
            this.cueBridge = p2;
        }
    }
}
