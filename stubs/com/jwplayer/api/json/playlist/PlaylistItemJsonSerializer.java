// Stand-in for the video player SDK's com.jwplayer.api.json.playlist.PlaylistItemJsonSerializer, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.json.playlist;

public class PlaylistItemJsonSerializer {
    public PlaylistItemJsonSerializer() {
    }

    public long listToJson(java.util.List p0) {
        return 0L;
    }

    public long toJson(com.jwplayer.pub.api.media.playlists.PlaylistItem p0) {
        return 0L;
    }
}
