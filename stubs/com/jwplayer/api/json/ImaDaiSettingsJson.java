// Stand-in for the video player SDK's com.jwplayer.api.json.ImaDaiSettingsJson, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.json;

public class ImaDaiSettingsJson {
    public ImaDaiSettingsJson() {
    }

    public org.json.JSONObject imaDaiSettingsToJson(com.jwplayer.pub.api.media.ads.dai.ImaDaiSettings p0) {
        return null;
    }

    public static com.jwplayer.pub.api.media.ads.dai.ImaDaiSettings parse(org.json.JSONObject p0) {
        return null;
    }

    public com.jwplayer.pub.api.media.ads.dai.ImaDaiSettings parseImaDaiSettings(org.json.JSONObject p0) {
        return null;
    }
}
