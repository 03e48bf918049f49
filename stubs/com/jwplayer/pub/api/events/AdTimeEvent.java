// Stand-in for the video player SDK's com.jwplayer.pub.api.events.AdTimeEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class AdTimeEvent extends com.jwplayer.pub.api.events.Event {
    public double duration;

    public double position;

    public AdTimeEvent() {
    }

    public AdTimeEvent(com.jwplayer.pub.api.JWPlayer p0, java.lang.String p1, double p2, double p3, int p4, java.lang.String p5) {
        super(p0);
    }
}
