// Stand-in for the video player SDK's com.jwplayer.playbackevents.PlaylistItemUpdateEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.playbackevents;

public class PlaylistItemUpdateEvent extends com.jwplayer.pub.api.events.Event {
    public PlaylistItemUpdateEvent() {
    }

    public PlaylistItemUpdateEvent(com.jwplayer.pub.api.JWPlayer p0) {
        super(p0);
    }
}
