// Stand-in for the video player SDK's com.jwplayer.pub.api.events.FirstFrameEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class FirstFrameEvent extends com.jwplayer.pub.api.events.Event {
    public FirstFrameEvent() {
    }

    public FirstFrameEvent(com.jwplayer.pub.api.JWPlayer p0, double p1) {
        super(p0);
    }
}
