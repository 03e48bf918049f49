// Stand-in for the video player SDK's com.jwplayer.pub.api.events.AdErrorEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class AdErrorEvent extends com.jwplayer.pub.api.events.Event {
    public AdErrorEvent() {
    }

    public AdErrorEvent(com.jwplayer.pub.api.JWPlayer p0, java.lang.String p1, java.lang.String p2) {
        super(p0);
    }
}
