// Stand-in for the video player SDK's com.jwplayer.api.parsers.json.CaptionHelper, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.parsers.json;

public class CaptionHelper {
    public CaptionHelper() {
    }

    public static java.lang.Object getTrackId(com.jwplayer.pub.api.media.captions.Caption p0) {
        return null;
    }
}
