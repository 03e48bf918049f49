// Stand-in for the video player SDK's com.longtailvideo.jwplayer.related.events.PlaylistChange, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.related.events;

public class PlaylistChange {
    public java.util.List<com.jwplayer.pub.api.media.playlists.PlaylistItem> items;

    public PlaylistChange() {
    }
}
