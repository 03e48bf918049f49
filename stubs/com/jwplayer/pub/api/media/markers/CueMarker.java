// Stand-in for the video player SDK's com.jwplayer.pub.api.media.markers.CueMarker, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.media.markers;

public class CueMarker {
    public java.util.List a;

    public java.lang.String b;

    public long begin;

    public java.lang.Object c;

    public java.lang.Object cueType;

    public java.lang.Object d;

    public java.lang.Object end;

    public java.lang.Object text;

    public CueMarker() {
    }

    public CueMarker(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) {
        this.b = p0;
        this.b = p1;
        this.b = p2;
        this.b = p3;
    }
}
