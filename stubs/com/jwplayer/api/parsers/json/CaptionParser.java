// Stand-in for the video player SDK's com.jwplayer.api.parsers.json.CaptionParser, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.parsers.json;

public class CaptionParser {
    public CaptionParser() {
    }

    public static com.jwplayer.pub.api.media.captions.Caption parseJson(org.json.JSONObject p0) {
        return null;
    }
}
