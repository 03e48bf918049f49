// Stand-in for the video player SDK's com.jwplayer.pub.api.events.PlaybackRateChangedEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class PlaybackRateChangedEvent extends com.jwplayer.pub.api.events.Event {
    public java.lang.Object b;

    public double playbackRate;

    public PlaybackRateChangedEvent() {
    }

    public PlaybackRateChangedEvent(com.jwplayer.pub.api.JWPlayer p0, double p1) {
        super(p0);
        this.playbackRate = p1;
    }
}
