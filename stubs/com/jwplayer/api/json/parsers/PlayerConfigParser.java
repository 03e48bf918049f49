// Stand-in for the video player SDK's com.jwplayer.api.json.parsers.PlayerConfigParser, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.json.parsers;

public class PlayerConfigParser extends com.jwplayer.api.json.serializers.PlayerConfigJson {
    public PlayerConfigParser() {
    }
}
