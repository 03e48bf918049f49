// Stand-in for the video player SDK's com.jwplayer.pub.api.events.AdScheduleEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class AdScheduleEvent extends com.jwplayer.pub.api.events.Event {
    public AdScheduleEvent() {
    }

    public AdScheduleEvent(com.jwplayer.pub.api.JWPlayer p0, com.jwplayer.pub.api.media.ads.AdClient p1, java.util.ArrayList p2, java.lang.String p3) {
        super(p0);
    }
}
