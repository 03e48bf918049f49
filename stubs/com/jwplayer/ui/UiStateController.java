// Stand-in for the video player SDK's com.jwplayer.ui.UiStateController, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui;

public class UiStateController {
    public UiStateController() {
    }

    public UiStateController(com.jwplayer.lifecycle.LifecycleEventDispatcher p0, android.os.Handler p1, com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher p2, java.lang.Object p3, com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher p4, java.lang.Object p5, android.view.accessibility.AccessibilityManager p6) {
    }
}
