// Stand-in for the video player SDK's com.jwplayer.pub.api.events.MetaEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class MetaEvent extends com.jwplayer.pub.api.events.Event {
    public MetaEvent() {
    }

    public MetaEvent(com.jwplayer.pub.api.JWPlayer p0, java.lang.Object p1) {
        super(p0);
    }
}
