// Stand-in for the video player SDK's com.longtailvideo.jwplayer.pip.PipController, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.pip;

public class PipController {
    public PipController() {
    }

    public PipController(com.jwplayer.bridge.PlayerCommandDispatcher p0, com.jwplayer.ui.UiManager p1, com.longtailvideo.jwplayer.bridge.PlayerStateHolder p2, com.longtailvideo.jwplayer.bridge.events.handlers.PlayerEventHandler p3, com.longtailvideo.jwplayer.bridge.events.dispatch.PlayerEventDispatcher p4, com.longtailvideo.jwplayer.bridge.events.dispatch.AdvertisingEventDispatcher p5, com.longtailvideo.jwplayer.bridge.scripts.KeepScreenOnTask p6, java.lang.Object p7, com.jwplayer.lifecycle.LifecycleEventDispatcher p8) {
    }
}
