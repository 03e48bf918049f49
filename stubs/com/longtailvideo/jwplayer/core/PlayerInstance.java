// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.PlayerInstance, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core;

public class PlayerInstance {
    public com.longtailvideo.jwplayer.bridge.PlaybackStateListener state;

    public PlayerInstance() {
    }
}
