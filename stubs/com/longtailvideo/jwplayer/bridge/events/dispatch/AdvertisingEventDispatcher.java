// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.dispatch.AdvertisingEventDispatcher, which is not served.
// The in-tree AdEventDispatcher under another fragment's name.
package com.longtailvideo.jwplayer.bridge.events.dispatch;

public class AdvertisingEventDispatcher extends com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher {
    public AdvertisingEventDispatcher(android.os.Handler p0) {
        super(p0);
    }
}
