// Stand-in for the video player SDK's com.jwplayer.api.json.serializers.PlayerConfigJson, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.json.serializers;

public class PlayerConfigJson {
    public PlayerConfigJson() {
    }

    // the setup JSON of the values a config holds: autostart, the start index and each item's file
    public org.json.JSONObject toJson(com.jwplayer.pub.api.configuration.PlayerConfig p0) {
        org.json.JSONObject json = new org.json.JSONObject();
        org.json.JSONArray playlist = new org.json.JSONArray();
        try {
            json.putOpt("autostart", p0.autostart);
            json.putOpt("playlistIndex", p0.playlistIndex);
            if (p0.playlist != null) {
                for (com.jwplayer.pub.api.media.playlists.PlaylistItem item : p0.playlist) {
                    playlist.put(new org.json.JSONObject().putOpt("file", item.file));
                }
            }
            json.put("playlist", playlist);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
