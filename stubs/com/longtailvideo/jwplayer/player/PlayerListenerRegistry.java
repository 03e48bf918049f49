// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.PlayerListenerRegistry, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player;

public class PlayerListenerRegistry {
    public java.lang.Object metadataOutput;

    public java.util.List outputListeners;

    public java.util.List playerListeners;

    public java.util.List timelineListeners;

    public java.util.List videoSizeListeners;

    public PlayerListenerRegistry() {
    }
}
