// Stand-in for the video player SDK's com.jwplayer.pub.api.media.meta.MetadataCue, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.media.meta;

public class MetadataCue {
    public MetadataCue() {
    }

    public double getStartTime() {
        return 0d;
    }
}
