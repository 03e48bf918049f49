// Stand-in for the video player SDK's com.jwplayer.pub.api.events.AdRequestEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class AdRequestEvent extends com.jwplayer.pub.api.events.Event {
    public AdRequestEvent() {
    }

    public AdRequestEvent(com.jwplayer.pub.api.JWPlayer p0, com.jwplayer.pub.api.media.ads.AdPosition p1, com.jwplayer.pub.api.media.ads.AdClient p2, java.lang.String p3, java.lang.String p4) {
        super(p0);
    }
}
