// Stand-in for the video player SDK's com.jwplayer.api.data.json.PlaylistItemJson, which is not served.
// Only the members the code calls: writes a playlist item's file, title, description, image and media id as JSON.
package com.jwplayer.api.data.json;

public class PlaylistItemJson {
    public PlaylistItemJson() {
    }

    public org.json.JSONObject toJson(com.jwplayer.pub.api.media.playlists.PlaylistItem p0) {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.putOpt("file", p0.file);
            json.putOpt("title", p0.title);
            json.putOpt("description", p0.description);
            json.putOpt("image", p0.image);
            json.putOpt("mediaid", p0.mediaId);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
