// Stand-in for the video player SDK's com.jwplayer.api.parsing.json.AudioTrackParser, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.parsing.json;

public class AudioTrackParser {
    public AudioTrackParser() {
    }

    public static java.lang.Object parseJson(org.json.JSONObject p0) {
        return null;
    }
}
