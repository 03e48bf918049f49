// Stand-in for the video player SDK's com.longtailvideo.jwplayer.related.model.ItemSnapshot, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.related.model;

public class ItemSnapshot {
    public com.jwplayer.pub.api.media.playlists.PlaylistItem item;

    public ItemSnapshot() {
    }

    public ItemSnapshot(com.jwplayer.pub.api.media.playlists.PlaylistItem p0) {
        this.item = p0;
    }
}
