// Stand-in for the video player SDK's com.jwplayer.api.serialization.json.CaptionSerializer, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.serialization.json;

public class CaptionSerializer {
    public CaptionSerializer() {
    }

    public static long toJson(com.jwplayer.pub.api.media.captions.Caption p0) {
        return 0L;
    }
}
