// Stand-in for the video player SDK's com.jwplayer.pub.api.events.DateRangeEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class DateRangeEvent extends com.jwplayer.pub.api.events.InPlaylistTimedMetadataEvent {
    public java.lang.Object d;

    public java.lang.Object e;

    public java.lang.Object f;

    public DateRangeEvent() {
    }

    public DateRangeEvent(com.jwplayer.pub.api.JWPlayer p0, java.util.HashMap p1, java.lang.String p2, double p3, double p4, java.lang.String p5, java.util.Date p6, double p7) {
    }
}
