// Stand-in for the video player SDK's com.jwplayer.api.serialization.json.MetadataJson, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.serialization.json;

public class MetadataJson {
    public MetadataJson() {
    }

    public static java.lang.Object toJson(com.jwplayer.pub.api.media.meta.Metadata p0) {
        return null;
    }
}
