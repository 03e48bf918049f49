// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.dispatch.SeekEventDispatcher, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.events.dispatch;

public class SeekEventDispatcher {
    public SeekEventDispatcher() {
    }

    public SeekEventDispatcher(android.os.Handler p0, java.lang.Object p1, com.longtailvideo.jwplayer.bridge.events.dispatch.AdvertisingEventDispatcher p2) {
    }
}
