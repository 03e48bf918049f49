// Stand-in for the video player SDK's com.jwplayer.pub.api.events.PlayEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class PlayEvent extends com.jwplayer.pub.api.events.Event {
    public PlayEvent() {
    }

    public PlayEvent(com.jwplayer.pub.api.JWPlayer p0, com.jwplayer.pub.api.PlayerState p1) {
        super(p0);
    }
}
