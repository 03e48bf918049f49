// Stand-in for the video player SDK's com.jwplayer.bridge.PlayerInfoBridge, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge;

public class PlayerInfoBridge {
    public PlayerInfoBridge() {
    }

    public PlayerInfoBridge(android.content.Context p0, com.longtailvideo.jwplayer.bridge.webview.PlayerWebView p1, com.longtailvideo.jwplayer.bridge.WebMessageHandler p2, com.longtailvideo.jwplayer.setup.DeviceInfo p3, com.jwplayer.pub.api.license.LicenseUtil p4, com.jwplayer.api.json.parsers.SdkInfoJsonFactory p5) {
    }
}
