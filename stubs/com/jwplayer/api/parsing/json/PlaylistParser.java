// Stand-in for the video player SDK's com.jwplayer.api.parsing.json.PlaylistParser, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.parsing.json;

public class PlaylistParser {
    public PlaylistParser() {
    }

    public com.jwplayer.pub.api.media.playlists.PlaylistItem parseJson(org.json.JSONObject p0) {
        return null;
    }

    public java.util.ArrayList<com.jwplayer.pub.api.media.playlists.PlaylistItem> parseJsonArray(org.json.JSONArray p0) {
        return null;
    }
}
