// Stand-in for the video player SDK's com.longtailvideo.jwplayer.vast.omid.AdPositionMapper, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.vast.omid;

public class AdPositionMapper {
    public AdPositionMapper() {
    }

    public static com.iab.omid.library.jwplayer.b.a.d toOmidPosition(com.jwplayer.pub.api.media.ads.AdPosition p0) {
        return null;
    }
}
