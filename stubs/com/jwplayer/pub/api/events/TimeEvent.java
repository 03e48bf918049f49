// Stand-in for the video player SDK's com.jwplayer.pub.api.events.TimeEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class TimeEvent extends com.jwplayer.pub.api.events.Event {
    public double b;

    public double c;

    public double duration;

    public double position;

    public TimeEvent() {
    }

    public TimeEvent(com.jwplayer.pub.api.JWPlayer p0, java.lang.Object p1, java.lang.Object p2) {
        super(p0);
    }
}
