// Stand-in for the video player SDK's com.longtailvideo.jwplayer.related.model.PlaylistSnapshot, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.related.model;

public class PlaylistSnapshot {
    public java.util.List<com.jwplayer.pub.api.media.playlists.PlaylistItem> items;

    public PlaylistSnapshot() {
    }

    public PlaylistSnapshot(java.util.List p0) {
        this.items = p0;
    }
}
