// Stand-in for the video player SDK's com.jwplayer.pub.api.events.AdClickEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class AdClickEvent extends com.jwplayer.pub.api.events.Event {
    public AdClickEvent() {
    }

    public AdClickEvent(com.jwplayer.pub.api.JWPlayer p0, com.jwplayer.pub.api.media.ads.AdClient p1, java.lang.String p2, java.lang.String p3) {
        super(p0);
    }
}
