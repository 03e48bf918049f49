// Stand-in for the video player SDK's com.jwplayer.pub.api.events.ProgramDateTimeEvent, which is not served.
// Holds the program date tag d, its date e and its start time in the stream.
package com.jwplayer.pub.api.events;

public class ProgramDateTimeEvent extends com.jwplayer.pub.api.events.InPlaylistTimedMetadataEvent {
    public java.lang.String d;

    public java.util.Date e;

    public ProgramDateTimeEvent(com.jwplayer.pub.api.JWPlayer p0, java.lang.String p1, double p2, double p3, java.util.Date p4) {
        super(MetadataType.PROGRAM_DATE_TIME, p3);
        this.d = p1;
        this.e = p4;
    }
}
