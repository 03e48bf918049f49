// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.ViewabilityMonitor, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player;

public class ViewabilityMonitor extends com.longtailvideo.jwplayer.player.PlayerHost {
    public ViewabilityMonitor() {
    }

    public ViewabilityMonitor(com.jwplayer.lifecycle.LifecycleEventDispatcher p0, java.lang.Object p1, com.longtailvideo.jwplayer.bridge.AppStateScript p2, com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher p3, com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher p4) {
    }
}
