// Stand-in for the video player SDK's com.jwplayer.pub.api.events.CastEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class CastEvent extends com.jwplayer.pub.api.events.Event {
    public boolean active;

    public CastEvent() {
    }

    public CastEvent(com.jwplayer.pub.api.JWPlayer p0, boolean p1) {
        super(p0);
        this.active = p1;
    }
}
