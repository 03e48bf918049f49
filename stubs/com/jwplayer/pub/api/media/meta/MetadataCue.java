// Stand-in for the video player SDK's com.jwplayer.pub.api.media.meta.MetadataCue, which is not served.
// A metadata cue and the time in seconds it starts at.
package com.jwplayer.pub.api.media.meta;

public class MetadataCue {
    public final double startTime;

    public MetadataCue(double startTime) {
        this.startTime = startTime;
    }

    public double getStartTime() {
        return startTime;
    }
}
