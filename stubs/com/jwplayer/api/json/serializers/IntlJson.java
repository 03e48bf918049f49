// Stand-in for the video player SDK's com.jwplayer.api.json.serializers.IntlJson, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.json.serializers;

public class IntlJson {
    public IntlJson() {
    }

    public static long toJson(java.lang.Object p0) {
        return 0L;
    }
}
