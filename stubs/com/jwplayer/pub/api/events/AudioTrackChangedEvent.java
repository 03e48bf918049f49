// Stand-in for the video player SDK's com.jwplayer.pub.api.events.AudioTrackChangedEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class AudioTrackChangedEvent extends com.jwplayer.pub.api.events.Event {
    public int currentTrackIndex;

    public AudioTrackChangedEvent() {
    }

    public AudioTrackChangedEvent(com.jwplayer.pub.api.JWPlayer p0, int p1) {
        super(p0);
        this.currentTrackIndex = p1;
    }
}
