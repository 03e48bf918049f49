// Stand-in for the video player SDK's com.jwplayer.pub.api.events.DateRangeEvent, which is not served.
// Holds the date range tag d, its attributes e, its start date f and its start time.
package com.jwplayer.pub.api.events;

public class DateRangeEvent extends com.jwplayer.pub.api.events.InPlaylistTimedMetadataEvent {
    public java.lang.String d;

    public java.util.HashMap e;

    public java.util.Date f;

    public DateRangeEvent(com.jwplayer.pub.api.JWPlayer p0, java.util.HashMap p1, java.lang.String p2, double p3, double p4, java.lang.String p5, java.util.Date p6, double p7) {
        super(MetadataType.DATE_RANGE, p4);
        this.d = p2;
        this.e = p1;
        this.f = p6;
    }
}
