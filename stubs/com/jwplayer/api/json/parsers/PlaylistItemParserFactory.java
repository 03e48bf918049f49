// Stand-in for the video player SDK's com.jwplayer.api.json.parsers.PlaylistItemParserFactory, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.json.parsers;

public class PlaylistItemParserFactory {
    public PlaylistItemParserFactory() {
    }

    public static com.jwplayer.api.json.parsers.PlaylistItemParser create() {
        return null;
    }
}
