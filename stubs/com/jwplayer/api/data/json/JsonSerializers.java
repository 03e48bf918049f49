// Stand-in for the video player SDK's com.jwplayer.api.data.json.JsonSerializers, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.data.json;

public class JsonSerializers {
    public JsonSerializers() {
    }

    public static com.jwplayer.api.data.json.PlaylistItemJson getPlaylistItemJson() {
        return new com.jwplayer.api.data.json.PlaylistItemJson();
    }
}
