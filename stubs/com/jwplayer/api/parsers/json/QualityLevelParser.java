// Stand-in for the video player SDK's com.jwplayer.api.parsers.json.QualityLevelParser, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.parsers.json;

public class QualityLevelParser {
    public QualityLevelParser() {
    }

    public static org.json.JSONArray toJson(java.util.LinkedList p0) {
        return null;
    }
}
