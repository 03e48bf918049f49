// Stand-in for the video player SDK's com.jwplayer.ads.AdContext, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ads;

public class AdContext {
    public AdContext() {
    }
}
