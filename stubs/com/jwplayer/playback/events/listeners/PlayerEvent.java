// Stand-in for the video player SDK's com.jwplayer.playback.events.listeners.PlayerEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.playback.events.listeners;

public class PlayerEvent {
    public PlayerEvent() {
    }
}
