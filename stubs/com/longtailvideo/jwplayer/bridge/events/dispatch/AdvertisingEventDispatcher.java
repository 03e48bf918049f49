// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.dispatch.AdvertisingEventDispatcher, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.events.dispatch;

public class AdvertisingEventDispatcher {
    public AdvertisingEventDispatcher() {
    }

    public AdvertisingEventDispatcher(android.os.Handler p0) {
    }
}
