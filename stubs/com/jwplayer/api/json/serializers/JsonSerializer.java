// Stand-in for the video player SDK's com.jwplayer.api.json.serializers.JsonSerializer, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.json.serializers;

public class JsonSerializer {
    public JsonSerializer() {
    }

    public java.lang.Object serialize(com.jwplayer.pub.api.media.adaptive.QualityLevel p0) {
        return null;
    }
}
