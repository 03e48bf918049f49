// Stand-in for the video player SDK's com.longtailvideo.jwplayer.media.ads.AdvertisingBase, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.media.ads;

public class AdvertisingBase {
    public java.lang.String b;

    public java.lang.String c;

    public int d;

    public java.lang.String e;

    public AdvertisingBase() {
    }
}
