// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.playlist.PlaylistItemHolder, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core.playlist;

public class PlaylistItemHolder {
    public PlaylistItemHolder() {
    }
}
