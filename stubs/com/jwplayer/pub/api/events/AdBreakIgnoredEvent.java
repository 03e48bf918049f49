// Stand-in for the video player SDK's com.jwplayer.pub.api.events.AdBreakIgnoredEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class AdBreakIgnoredEvent extends com.jwplayer.pub.api.events.Event {
    public AdBreakIgnoredEvent() {
    }

    public AdBreakIgnoredEvent(com.jwplayer.pub.api.JWPlayer p0) {
        super(p0);
    }
}
