// Stand-in for the video player SDK's com.jwplayer.pub.api.events.InPlaylistTimedMetadataEvent, which is not served.
// A timed metadata event found in a playlist: its kind (a()) and its start time c in seconds.
package com.jwplayer.pub.api.events;

public class InPlaylistTimedMetadataEvent {
    public double c;

    public final com.jwplayer.pub.api.events.InPlaylistTimedMetadataEvent.MetadataType type;

    public InPlaylistTimedMetadataEvent(com.jwplayer.pub.api.events.InPlaylistTimedMetadataEvent.MetadataType type, double c) {
        this.type = type;
        this.c = c;
    }

    public com.jwplayer.pub.api.events.InPlaylistTimedMetadataEvent.MetadataType a() {
        return type;
    }

    public enum MetadataType {
        DATE_RANGE, PROGRAM_DATE_TIME
    }
}
