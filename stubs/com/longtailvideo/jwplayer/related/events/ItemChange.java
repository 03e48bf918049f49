// Stand-in for the video player SDK's com.longtailvideo.jwplayer.related.events.ItemChange, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.related.events;

public class ItemChange {
    public com.jwplayer.pub.api.media.playlists.PlaylistItem item;

    public ItemChange() {
    }
}
