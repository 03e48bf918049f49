// Stand-in for the video player SDK's com.jwplayer.pub.api.media.meta.DateRangeMetadataCue, which is not served.
// A date range cue: its start time, tag and attributes.
package com.jwplayer.pub.api.media.meta;

public class DateRangeMetadataCue extends MetadataCue {
    public final java.lang.String tag;

    public final java.util.HashMap attributes;

    public DateRangeMetadataCue(double p0, java.lang.String p1, java.util.HashMap p2) {
        super(p0);
        this.tag = p1;
        this.attributes = p2;
    }
}
