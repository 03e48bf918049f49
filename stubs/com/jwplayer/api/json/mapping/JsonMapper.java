// Stand-in for the video player SDK's com.jwplayer.api.json.mapping.JsonMapper, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.json.mapping;

public class JsonMapper {
    public JsonMapper() {
    }

    public java.util.List<com.jwplayer.pub.api.media.playlists.PlaylistItem> parsePlaylist(org.json.JSONArray p0) {
        return null;
    }

    public long toJson(com.jwplayer.pub.api.media.playlists.PlaylistItem p0) {
        return 0L;
    }

    public long toJsonArray(java.util.List p0) {
        return 0L;
    }
}
