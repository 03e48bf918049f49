// Stand-in for the video player SDK's com.jwplayer.api.json.ImaSdkSettingsJson, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.json;

public class ImaSdkSettingsJson {
    public ImaSdkSettingsJson() {
    }

    public org.json.JSONObject imaSdkSettingsToJson(com.jwplayer.api.configuration.ads.ima.ImaSdkSettings p0) {
        return null;
    }

    public com.jwplayer.api.configuration.ads.ima.ImaSdkSettings parseImaSdkSettings(org.json.JSONObject p0) {
        return null;
    }
}
