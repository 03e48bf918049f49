// Stand-in for the video player SDK's com.jwplayer.pub.api.media.meta.DateRangeMetadataCue, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.media.meta;

public class DateRangeMetadataCue {
    public DateRangeMetadataCue() {
    }

    public DateRangeMetadataCue(double p0, java.lang.Object p1, java.lang.Object p2) {
    }
}
