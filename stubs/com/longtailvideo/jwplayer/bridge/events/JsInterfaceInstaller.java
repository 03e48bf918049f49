// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.JsInterfaceInstaller, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.events;

public class JsInterfaceInstaller {
    public JsInterfaceInstaller() {
    }

    public JsInterfaceInstaller(android.content.Context p0, com.longtailvideo.jwplayer.bridge.webview.PlayerWebView p1, android.os.Handler p2, java.lang.Object p3) {
    }
}
