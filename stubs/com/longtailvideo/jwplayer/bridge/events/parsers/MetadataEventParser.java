// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.parsers.MetadataEventParser, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.events.parsers;

public class MetadataEventParser {
    public MetadataEventParser() {
    }
}
