// Stand-in for the video player SDK's com.longtailvideo.jwplayer.freewheel.media.ads.FwAdvertising, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.freewheel.media.ads;

public class FwAdvertising extends com.longtailvideo.jwplayer.media.ads.AdvertisingBase {
    public FwAdvertising() {
    }

    public com.longtailvideo.jwplayer.freewheel.media.ads.FwSettings getSettings() {
        return null;
    }
}
