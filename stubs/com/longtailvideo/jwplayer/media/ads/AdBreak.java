// Stand-in for the video player SDK's com.longtailvideo.jwplayer.media.ads.AdBreak, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.media.ads;

public class AdBreak {
    public java.lang.String offset;

    public AdBreak() {
    }

    public java.lang.String getOffset() {
        return this.offset;
    }
}
