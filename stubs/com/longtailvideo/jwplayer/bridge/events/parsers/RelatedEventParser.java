// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.parsers.RelatedEventParser, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.events.parsers;

public class RelatedEventParser {
    public RelatedEventParser() {
    }

    public RelatedEventParser(com.jwplayer.api.json.parsers.PlaylistItemParser p0) {
    }
}
