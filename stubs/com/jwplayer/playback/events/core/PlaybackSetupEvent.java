// Stand-in for the video player SDK's com.jwplayer.playback.events.core.PlaybackSetupEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.playback.events.core;

public class PlaybackSetupEvent extends com.jwplayer.playbackevents.PlaylistItemUpdateEvent {
    public PlaybackSetupEvent() {
    }

    public PlaybackSetupEvent(com.jwplayer.pub.api.JWPlayer p0) {
        super(p0);
    }
}
