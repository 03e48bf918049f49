// Stand-in for the video player SDK's com.jwplayer.pub.api.events.WarningEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class WarningEvent extends com.jwplayer.pub.api.events.Event {
    public WarningEvent() {
    }

    public WarningEvent(java.lang.String p0) {
    }

    public WarningEvent(com.jwplayer.pub.api.JWPlayer p0, java.lang.String p1, int p2) {
        super(p0);
    }
}
