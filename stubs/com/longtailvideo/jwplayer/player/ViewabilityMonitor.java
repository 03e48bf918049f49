// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.ViewabilityMonitor, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player;

public class ViewabilityMonitor extends com.longtailvideo.jwplayer.player.PlayerHost {
    public java.util.concurrent.CopyOnWriteArraySet listeners;

    public ViewabilityMonitor() {
    }

    public ViewabilityMonitor(com.jwplayer.lifecycle.LifecycleEventDispatcher p0, java.lang.Object p1, com.longtailvideo.jwplayer.bridge.AppStateScript p2, com.longtailvideo.jwplayer.bridge.events.dispatch.GeneralEventDispatcher p3, com.longtailvideo.jwplayer.bridge.events.dispatch.AdvertisingEventDispatcher p4) {
    }
}
