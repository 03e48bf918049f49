// Stand-in for the video player SDK's com.jwplayer.pub.api.events.AdPlayEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class AdPlayEvent extends com.jwplayer.pub.api.events.Event {
    public com.jwplayer.pub.api.PlayerState oldState;

    public AdPlayEvent() {
    }

    public AdPlayEvent(com.jwplayer.pub.api.JWPlayer p0, java.lang.String p1, com.jwplayer.pub.api.PlayerState p2, com.jwplayer.pub.api.PlayerState p3, java.lang.String p4) {
        super(p0);
        this.oldState = p2;
        this.oldState = p3;
    }
}
