// Stand-in for the video player SDK's com.jwplayer.api.serialization.json.MediaSourceJson, which is not served.
// Only the members the code calls: reads a media source's file and default flag from JSON.
package com.jwplayer.api.serialization.json;

public class MediaSourceJson {
    public MediaSourceJson() {
    }

    public static com.jwplayer.pub.api.media.playlists.MediaSource fromJson(org.json.JSONObject p0) {
        com.jwplayer.pub.api.media.playlists.MediaSource source = new com.jwplayer.pub.api.media.playlists.MediaSource();
        source.file = p0.optString("file", null);
        source.isDefault = p0.optBoolean("default", false);
        return source;
    }
}
