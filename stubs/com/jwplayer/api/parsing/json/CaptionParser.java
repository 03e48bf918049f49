// Stand-in for the video player SDK's com.jwplayer.api.parsing.json.CaptionParser, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.parsing.json;

public class CaptionParser {
    public CaptionParser() {
    }

    public static java.util.ArrayList parseJsonArray(org.json.JSONArray p0) {
        return null;
    }
}
