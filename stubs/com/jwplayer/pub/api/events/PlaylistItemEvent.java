// Stand-in for the video player SDK's com.jwplayer.pub.api.events.PlaylistItemEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class PlaylistItemEvent extends com.jwplayer.pub.api.events.Event {
    public com.jwplayer.api.c a;

    public int b;

    public com.jwplayer.pub.api.media.playlists.PlaylistItem c;

    public int index;

    public com.jwplayer.pub.api.media.playlists.PlaylistItem playlistItem;

    public PlaylistItemEvent() {
    }

    public PlaylistItemEvent(com.jwplayer.pub.api.JWPlayer p0, int p1, com.jwplayer.pub.api.media.playlists.PlaylistItem p2) {
        super(p0);
        this.a = p0 instanceof com.jwplayer.api.c ? (com.jwplayer.api.c) p0 : null;
        this.b = p1;
        this.index = p1;
        this.c = p2;
        this.playlistItem = p2;
    }
}
