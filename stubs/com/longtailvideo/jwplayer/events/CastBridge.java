// Stand-in for the video player SDK's com.longtailvideo.jwplayer.events.CastBridge, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.events;

public class CastBridge extends com.longtailvideo.jwplayer.bridge.PlayerEventBus {
    public CastBridge() {
    }
}
