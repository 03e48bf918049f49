// Stand-in for the video player SDK's com.jwplayer.api.json.PlaylistItemJson, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.json;

public class PlaylistItemJson {
    public PlaylistItemJson() {
    }

    public com.jwplayer.pub.api.media.playlists.PlaylistItem parseJson(org.json.JSONObject p0) {
        return null;
    }
}
