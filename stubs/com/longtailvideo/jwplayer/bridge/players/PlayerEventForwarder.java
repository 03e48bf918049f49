// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.players.PlayerEventForwarder, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.players;

public class PlayerEventForwarder {
    public PlayerEventForwarder() {
    }

    public PlayerEventForwarder(com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher p0) {
    }
}
