// Stand-in for the video player SDK's com.jwplayer.pub.api.events.AdSkippedEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class AdSkippedEvent extends com.jwplayer.pub.api.events.Event {
    public AdSkippedEvent() {
    }

    public AdSkippedEvent(com.jwplayer.pub.api.JWPlayer p0, com.jwplayer.pub.api.media.ads.AdClient p1, java.lang.String p2, java.lang.String p3) {
        super(p0);
    }
}
