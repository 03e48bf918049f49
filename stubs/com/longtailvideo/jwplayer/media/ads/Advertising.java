// Stand-in for the video player SDK's com.longtailvideo.jwplayer.media.ads.Advertising, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.media.ads;

public class Advertising {
    public java.util.List<com.longtailvideo.jwplayer.media.ads.AdBreak> schedule;

    public Advertising() {
    }
}
