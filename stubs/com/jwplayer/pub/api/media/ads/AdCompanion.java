// Stand-in for the video player SDK's com.jwplayer.pub.api.media.ads.AdCompanion, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.media.ads;

public class AdCompanion {
    public AdCompanion() {
    }

    public AdCompanion(java.lang.String p0, int p1, int p2, java.lang.String p3, com.jwplayer.pub.api.media.ads.AdCompanionType p4, java.util.List p5) {
    }
}
