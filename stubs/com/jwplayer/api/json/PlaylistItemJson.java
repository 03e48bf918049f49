// Stand-in for the video player SDK's com.jwplayer.api.json.PlaylistItemJson, which is not served.
// Only the members the code calls: reads a playlist item's file, title, description, image and media id.
package com.jwplayer.api.json;

public class PlaylistItemJson {
    public PlaylistItemJson() {
    }

    public com.jwplayer.pub.api.media.playlists.PlaylistItem parseJson(org.json.JSONObject p0) {
        com.jwplayer.pub.api.media.playlists.PlaylistItem item = new com.jwplayer.pub.api.media.playlists.PlaylistItem();
        item.file = p0.optString("file", null);
        item.title = p0.optString("title", null);
        item.description = p0.optString("description", null);
        item.image = p0.optString("image", null);
        item.mediaId = p0.optString("mediaid", null);
        return item;
    }
}
