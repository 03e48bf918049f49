// Stand-in for the video player SDK's com.jwplayer.ads.AdBreakScheduler, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ads;

public class AdBreakScheduler {
    public AdBreakScheduler() {
    }

    public void scheduleAdBreaks(java.util.List p0, boolean p1, boolean p2) {
    }
}
