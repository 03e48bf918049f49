// Stand-in for the video player SDK's com.jwplayer.pub.api.media.meta.ProgramDateTimeMetadataCue, which is not served.
// A program date cue: its start time and program date tag.
package com.jwplayer.pub.api.media.meta;

public class ProgramDateTimeMetadataCue extends MetadataCue {
    public final java.lang.String programDateTime;

    public ProgramDateTimeMetadataCue(double p0, java.lang.String p1) {
        super(p0);
        this.programDateTime = p1;
    }
}
