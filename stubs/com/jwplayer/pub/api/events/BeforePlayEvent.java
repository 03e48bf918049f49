// Stand-in for the video player SDK's com.jwplayer.pub.api.events.BeforePlayEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class BeforePlayEvent extends com.jwplayer.pub.api.events.Event {
    public BeforePlayEvent() {
    }

    public BeforePlayEvent(com.jwplayer.pub.api.JWPlayer p0) {
        super(p0);
    }
}
