// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.PlaybackObserver, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge;

public class PlaybackObserver {
    public PlaybackObserver() {
    }

    public PlaybackObserver(android.content.Context p0, com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher p1, com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher p2) {
    }
}
