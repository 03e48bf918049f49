// Stand-in for the video player SDK's com.jwplayer.events.player.setup.AdConfigEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.events.player.setup;

public class AdConfigEvent {
    public com.jwplayer.pub.api.configuration.PlayerConfig config;

    public AdConfigEvent() {
    }
}
