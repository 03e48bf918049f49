// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.dispatch.SeekEventDispatcher, which is not served.
// The in-tree SeekHandler under another fragment's name.
package com.longtailvideo.jwplayer.bridge.events.dispatch;

public class SeekEventDispatcher extends com.longtailvideo.jwplayer.events.dispatch.SeekHandler {
    public SeekEventDispatcher(android.os.Handler p0, com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher p1, com.longtailvideo.jwplayer.bridge.events.dispatch.AdvertisingEventDispatcher p2) {
        super(p0, p1, p2);
    }
}
