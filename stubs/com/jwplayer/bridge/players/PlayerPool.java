// Stand-in for the video player SDK's com.jwplayer.bridge.players.PlayerPool, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge.players;

public class PlayerPool extends com.jwplayer.bridge.provider.ActiveProviderTracker {
    public PlayerPool() {
    }

    // the pool's first provider is the active one
    public PlayerPool(java.util.ArrayList p0, android.os.Handler p1, com.longtailvideo.jwplayer.bridge.webview.PlayerWebView p2) {
        this.activeProvider = p0.get(0);
    }
}
