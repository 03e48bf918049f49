// Stand-in for the video player SDK's com.jwplayer.bridge.AdsScriptBridge, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge;

public class AdsScriptBridge {
    public AdsScriptBridge() {
    }

    public AdsScriptBridge(java.lang.Object p0, com.longtailvideo.jwplayer.bridge.PlaybackStateListener p1) {
    }
}
