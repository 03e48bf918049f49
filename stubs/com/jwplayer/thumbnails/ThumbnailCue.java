// Stand-in for the video player SDK's com.jwplayer.thumbnails.ThumbnailCue, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.thumbnails;

public class ThumbnailCue {
    public double end;

    public Region region;

    public double start;

    public java.lang.String url;

    public ThumbnailCue() {
    }

    /** The part of the thumbnail image this cue shows, in pixels. */
    public static class Region {
        public int x;

        public int y;

        public int width;

        public int height;
    }
}
