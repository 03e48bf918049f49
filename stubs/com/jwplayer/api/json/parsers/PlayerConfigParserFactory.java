// Stand-in for the video player SDK's com.jwplayer.api.json.parsers.PlayerConfigParserFactory, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.json.parsers;

public class PlayerConfigParserFactory {
    public PlayerConfigParserFactory() {
    }

    public static com.jwplayer.api.json.parsers.PlayerConfigParser create() {
        return new com.jwplayer.api.json.parsers.PlayerConfigParser();
    }
}
