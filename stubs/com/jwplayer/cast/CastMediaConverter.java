// Stand-in for the video player SDK's com.jwplayer.cast.CastMediaConverter, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.cast;

public class CastMediaConverter {
    public CastMediaConverter() {
    }

    public CastMediaConverter(com.jwplayer.api.json.parsers.MediaItemParser p0) {
    }
}
