// Stand-in for the video player SDK's com.jwplayer.api.json.parsers.MediaItemParser, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.json.parsers;

public class MediaItemParser extends com.jwplayer.api.serialization.json.CaptionSerializer {
    public MediaItemParser() {
    }
}
