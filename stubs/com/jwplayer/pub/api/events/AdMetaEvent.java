// Stand-in for the video player SDK's com.jwplayer.pub.api.events.AdMetaEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class AdMetaEvent extends com.jwplayer.pub.api.events.Event {
    public int skipOffset;

    public AdMetaEvent() {
    }

    public AdMetaEvent(com.jwplayer.pub.api.JWPlayer p0, int p1) {
        super(p0);
        this.skipOffset = p1;
    }
}
