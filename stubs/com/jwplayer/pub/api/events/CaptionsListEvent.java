// Stand-in for the video player SDK's com.jwplayer.pub.api.events.CaptionsListEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class CaptionsListEvent extends com.jwplayer.pub.api.events.Event {
    public java.util.List<com.jwplayer.pub.api.media.captions.Caption> b;

    public int c;

    public java.util.List<com.jwplayer.pub.api.media.captions.Caption> captions;

    public int currentTrack;

    public int currentTrackIndex;

    public CaptionsListEvent() {
    }

    public CaptionsListEvent(com.jwplayer.pub.api.JWPlayer p0, java.util.ArrayList p1, int p2) {
        super(p0);
    }
}
