// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.PlayerEventDispatcher, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player;

public class PlayerEventDispatcher {
    public java.util.List listeners;

    public PlayerEventDispatcher() {
    }
}
