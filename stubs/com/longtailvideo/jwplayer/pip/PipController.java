// Stand-in for the video player SDK's com.longtailvideo.jwplayer.pip.PipController, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.pip;

public class PipController {
    public PipController() {
    }

    public PipController(com.jwplayer.bridge.PlayerCommandDispatcher p0, com.jwplayer.ui.UiManager p1, com.longtailvideo.jwplayer.bridge.PlaybackStateListener p2, com.longtailvideo.jwplayer.bridge.events.handlers.PlayerEventHandler p3, com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher p4, com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher p5, com.longtailvideo.jwplayer.bridge.scripts.KeepScreenOnTask p6, java.lang.Object p7, com.jwplayer.lifecycle.LifecycleEventDispatcher p8) {
    }
}
