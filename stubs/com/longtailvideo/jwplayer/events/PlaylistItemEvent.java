// Stand-in for the video player SDK's com.longtailvideo.jwplayer.events.PlaylistItemEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.events;

public class PlaylistItemEvent {
    public com.longtailvideo.jwplayer.media.playlists.PlaylistItem playlistItem;

    public PlaylistItemEvent() {
    }
}
