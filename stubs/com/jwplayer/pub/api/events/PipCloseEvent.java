// Stand-in for the video player SDK's com.jwplayer.pub.api.events.PipCloseEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class PipCloseEvent extends com.jwplayer.pub.api.events.Event {
    public PipCloseEvent() {
    }

    public PipCloseEvent(com.jwplayer.pub.api.JWPlayer p0) {
        super(p0);
    }
}
