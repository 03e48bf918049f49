// Stand-in for the video player SDK's com.jwplayer.api.data.json.PlaylistItemJson, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.data.json;

public class PlaylistItemJson {
    public PlaylistItemJson() {
    }

    public long toJson(com.jwplayer.pub.api.media.playlists.PlaylistItem p0) {
        return 0L;
    }
}
