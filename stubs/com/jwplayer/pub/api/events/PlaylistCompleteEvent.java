// Stand-in for the video player SDK's com.jwplayer.pub.api.events.PlaylistCompleteEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class PlaylistCompleteEvent extends com.jwplayer.pub.api.events.Event {
    public PlaylistCompleteEvent() {
    }

    public PlaylistCompleteEvent(com.jwplayer.pub.api.JWPlayer p0) {
        super(p0);
    }
}
