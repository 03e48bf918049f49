// Stand-in for the video player SDK's com.jwplayer.pub.api.events.AdPauseEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class AdPauseEvent extends com.jwplayer.pub.api.events.Event {
    public AdPauseEvent() {
    }

    public AdPauseEvent(com.jwplayer.pub.api.JWPlayer p0, java.lang.String p1, com.jwplayer.pub.api.PlayerState p2, com.jwplayer.pub.api.PlayerState p3, java.lang.String p4) {
        super(p0);
    }
}
