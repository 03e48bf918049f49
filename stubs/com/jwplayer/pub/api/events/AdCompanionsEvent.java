// Stand-in for the video player SDK's com.jwplayer.pub.api.events.AdCompanionsEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class AdCompanionsEvent extends com.jwplayer.pub.api.events.Event {
    public AdCompanionsEvent() {
    }

    public AdCompanionsEvent(com.jwplayer.pub.api.JWPlayer p0, java.lang.String p1, java.util.ArrayList p2) {
        super(p0);
    }
}
