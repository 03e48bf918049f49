// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.PlayerStateHolder, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core;

public class PlayerStateHolder {
    public PlayerStateHolder() {
    }
}
