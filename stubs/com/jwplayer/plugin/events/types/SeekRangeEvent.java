// Stand-in for the video player SDK's com.jwplayer.plugin.events.types.SeekRangeEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.plugin.events.types;

public class SeekRangeEvent extends com.jwplayer.pub.api.events.Event {
    public SeekRangeEvent() {
    }

    public SeekRangeEvent(com.jwplayer.pub.api.JWPlayer p0, java.lang.Object p1) {
        super(p0);
    }
}
