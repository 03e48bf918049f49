// Stand-in for the video player SDK's com.jwplayer.pub.api.media.meta.ProgramDateTimeMetadataCue, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.media.meta;

public class ProgramDateTimeMetadataCue {
    public ProgramDateTimeMetadataCue() {
    }

    public ProgramDateTimeMetadataCue(double p0, java.lang.Object p1) {
    }
}
