// Stand-in for the video player SDK's com.jwplayer.thumbnails.ThumbnailCue, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.thumbnails;

public class ThumbnailCue {
    public double end;

    public java.lang.Object region;

    public double start;

    public java.lang.Object url;

    public ThumbnailCue() {
    }
}
