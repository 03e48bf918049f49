// Stand-in for the video player SDK's com.jwplayer.pub.api.events.AdBreakStartEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class AdBreakStartEvent extends com.jwplayer.pub.api.events.Event {
    public com.jwplayer.pub.api.media.ads.AdClient adClient;

    public com.jwplayer.pub.api.media.ads.AdClient client;

    public AdBreakStartEvent() {
    }

    public AdBreakStartEvent(com.jwplayer.pub.api.JWPlayer p0, com.jwplayer.pub.api.media.ads.AdClient p1) {
        super(p0);
    }
}
