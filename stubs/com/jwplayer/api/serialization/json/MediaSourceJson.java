// Stand-in for the video player SDK's com.jwplayer.api.serialization.json.MediaSourceJson, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.serialization.json;

public class MediaSourceJson {
    public MediaSourceJson() {
    }

    public static java.lang.Object fromJson(org.json.JSONObject p0) {
        return null;
    }
}
