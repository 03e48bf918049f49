// Stand-in for the video player SDK's com.jwplayer.pub.api.events.AudioTracksEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class AudioTracksEvent extends com.jwplayer.pub.api.events.Event {
    public java.util.List<com.jwplayer.pub.api.media.audio.AudioTrack> audioTracks;

    public int currentTrackIndex;

    public AudioTracksEvent() {
    }

    public AudioTracksEvent(com.jwplayer.pub.api.JWPlayer p0, java.util.ArrayList p1, int p2) {
        super(p0);
        this.audioTracks = p1;
        this.currentTrackIndex = p2;
    }
}
