// Stand-in for the video player SDK's com.jwplayer.pub.api.media.markers.CueMarker, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.media.markers;

public class CueMarker {
    public java.lang.String begin;

    public java.lang.String end;

    public java.lang.String text;

    public java.lang.String cueType;

    public CueMarker() {
    }

    public CueMarker(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) {
        this.begin = p0;
        this.end = p1;
        this.text = p2;
        this.cueType = p3;
    }
}
