// Stand-in for the video player SDK's com.jwplayer.api.json.serializers.PlayerConfigJson, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.json.serializers;

public class PlayerConfigJson {
    public PlayerConfigJson() {
    }

    public org.json.JSONObject toJson(com.jwplayer.pub.api.configuration.PlayerConfig p0) {
        return null;
    }
}
