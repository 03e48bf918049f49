// Stand-in for the video player SDK's com.jwplayer.pub.api.events.PlaylistEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class PlaylistEvent extends com.jwplayer.pub.api.events.Event {
    public java.util.List b;

    public java.util.List<com.jwplayer.pub.api.media.playlists.PlaylistItem> playlist;

    public PlaylistEvent() {
    }

    public PlaylistEvent(com.jwplayer.pub.api.JWPlayer p0, java.util.ArrayList p1) {
        super(p0);
    }
}
