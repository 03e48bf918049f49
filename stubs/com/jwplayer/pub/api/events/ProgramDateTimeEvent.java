// Stand-in for the video player SDK's com.jwplayer.pub.api.events.ProgramDateTimeEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class ProgramDateTimeEvent extends com.jwplayer.pub.api.events.InPlaylistTimedMetadataEvent {
    public java.lang.Object d;

    public java.lang.Object e;

    public ProgramDateTimeEvent() {
    }

    public ProgramDateTimeEvent(com.jwplayer.pub.api.JWPlayer p0, java.lang.String p1, double p2, double p3, java.util.Date p4) {
    }
}
