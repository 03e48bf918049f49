// Stand-in for the video player SDK's com.jwplayer.ui.controls.g, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.controls;

public class g {
    public com.jwplayer.thumbnails.ThumbnailCache i;

    public com.jwplayer.bridge.f j;

    public g() {
    }

    public void i0(java.lang.Boolean p0) {
    }
}
