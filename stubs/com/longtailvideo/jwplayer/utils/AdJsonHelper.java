// Stand-in for the video player SDK's com.longtailvideo.jwplayer.utils.AdJsonHelper, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.utils;

public class AdJsonHelper {
    public AdJsonHelper() {
    }

    public static com.jwplayer.pub.api.media.ads.AdClient parseClient(org.json.JSONObject p0) {
        return null;
    }

    public static com.jwplayer.pub.api.media.ads.AdPosition parsePosition(org.json.JSONObject p0) {
        return null;
    }
}
