// Stand-in for the video player SDK's com.jwplayer.pub.api.events.InPlaylistTimedMetadataEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class InPlaylistTimedMetadataEvent {
    public double c;

    public InPlaylistTimedMetadataEvent() {
    }

    public com.jwplayer.pub.api.events.InPlaylistTimedMetadataEvent.MetadataType a() {
        return null;
    }

    public static class MetadataType {
        public static int DATE_RANGE;

        public static int PROGRAM_DATE_TIME;

        public MetadataType() {
        }
    }
}
