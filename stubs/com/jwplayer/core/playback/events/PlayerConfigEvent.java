// Stand-in for the video player SDK's com.jwplayer.core.playback.events.PlayerConfigEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.core.playback.events;

public class PlayerConfigEvent {
    public com.jwplayer.pub.api.configuration.PlayerConfig playerConfig;

    public PlayerConfigEvent() {
    }
}
