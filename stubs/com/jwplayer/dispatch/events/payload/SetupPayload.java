// Stand-in for the video player SDK's com.jwplayer.dispatch.events.payload.SetupPayload, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.dispatch.events.payload;

public class SetupPayload extends com.jwplayer.playback.events.core.PlaybackSetupEvent {
    public SetupPayload() {
    }

    public SetupPayload(com.jwplayer.pub.api.JWPlayer p0, com.jwplayer.pub.api.configuration.PlayerConfig p1) {
        super(p0);
    }
}
