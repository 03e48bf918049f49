// Stand-in for the video player SDK's com.jwplayer.bridge.PlaybackCommandHandler, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge;

public class PlaybackCommandHandler {
    public PlaybackCommandHandler() {
    }

    public PlaybackCommandHandler(android.content.Context p0, com.jwplayer.bridge.PlayerController p1, com.jwplayer.bridge.ControlsScriptBridge p2, com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher p3, java.lang.Object p4, com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher p5, com.longtailvideo.jwplayer.bridge.PlaybackStateListener p6, java.lang.Object p7) {
    }
}
