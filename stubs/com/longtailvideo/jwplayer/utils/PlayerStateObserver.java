// Stand-in for the video player SDK's com.longtailvideo.jwplayer.utils.PlayerStateObserver, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.utils;

public class PlayerStateObserver {
    public PlayerStateObserver() {
    }

    public PlayerStateObserver(com.longtailvideo.jwplayer.bridge.webview.PlayerWebView p0, java.lang.Object p1, com.jwplayer.bridge.PlayerController p2, com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher p3, com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher p4) {
    }
}
