// Stand-in for the video player SDK's com.jwplayer.pub.ui.models.VttCue, which is not served.
// A caption cue: text a shown from b to c seconds; cues sort by start time.
package com.jwplayer.pub.ui.models;

public class VttCue implements java.lang.Comparable<VttCue> {
    public java.lang.String a;

    public double b;

    public double c;

    public VttCue() {
    }

    public VttCue(java.lang.String p0, double p1, double p2) {
        this.a = p0;
        this.b = p1;
        this.c = p2;
    }

    @Override
    public int compareTo(VttCue other) {
        return java.lang.Double.compare(this.b, other.b);
    }
}
