// Stand-in for the video player SDK's com.jwplayer.api.json.playlist.PlaylistItemJsonSerializerFactory, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.json.playlist;

public class PlaylistItemJsonSerializerFactory {
    public PlaylistItemJsonSerializerFactory() {
    }

    public static com.jwplayer.api.json.playlist.PlaylistItemJsonSerializer get() {
        return null;
    }
}
