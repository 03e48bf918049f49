// Stand-in for the video player SDK's com.jwplayer.pub.api.events.CaptionsChangedEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class CaptionsChangedEvent extends com.jwplayer.pub.api.events.Event {
    public int b;

    public int currentTrack;

    public int currentTrackIndex;

    public CaptionsChangedEvent() {
    }

    public CaptionsChangedEvent(com.jwplayer.pub.api.JWPlayer p0, int p1) {
        super(p0);
    }
}
