// Stand-in for the video player SDK's com.jwplayer.bridge.PlaybackCommandHandler, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge;

public class PlaybackCommandHandler {
    public PlaybackCommandHandler() {
    }

    public PlaybackCommandHandler(android.content.Context p0, com.jwplayer.bridge.PlayerCommandDispatcher p1, com.jwplayer.bridge.ControlsScriptBridge p2, com.longtailvideo.jwplayer.bridge.events.dispatch.AdvertisingEventDispatcher p3, java.lang.Object p4, com.longtailvideo.jwplayer.bridge.events.dispatch.GeneralEventDispatcher p5, com.longtailvideo.jwplayer.bridge.PlayerStateHolder p6, java.lang.Object p7) {
    }
}
