// Stand-in for the video player SDK's com.jwplayer.pub.api.media.ads.VmapAdBreak, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.media.ads;

public class VmapAdBreak {
    public VmapAdBreak() {
    }

    public VmapAdBreak(com.jwplayer.pub.api.media.ads.VmapInfo p0) {
    }
}
