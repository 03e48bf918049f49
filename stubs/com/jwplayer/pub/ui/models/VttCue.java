// Stand-in for the video player SDK's com.jwplayer.pub.ui.models.VttCue, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.ui.models;

public class VttCue {
    public java.lang.CharSequence a;

    public double b;

    public double c;

    public VttCue() {
    }

    public VttCue(java.lang.String p0, java.lang.Object p1, java.lang.Object p2) {
    }
}
