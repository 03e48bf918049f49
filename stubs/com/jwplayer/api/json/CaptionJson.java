// Stand-in for the video player SDK's com.jwplayer.api.json.CaptionJson, which is not served.
// Only the members the code calls: reads a caption written by CaptionSerializer.toJson.
package com.jwplayer.api.json;

public class CaptionJson {
    public CaptionJson() {
    }

    public static com.jwplayer.pub.api.media.captions.Caption parseJson(org.json.JSONObject p0) throws org.json.JSONException {
        com.jwplayer.pub.api.media.captions.Caption.Builder builder = new com.jwplayer.pub.api.media.captions.Caption.Builder();
        builder.file = p0.getString("file");
        builder.label = p0.optString("label", null);
        String kind = p0.optString("kind", "captions");
        builder.kind = com.jwplayer.pub.api.media.captions.CaptionType.valueOf(kind.toUpperCase(java.util.Locale.US));
        builder.setDefault(p0.optBoolean("default", false));
        return new com.jwplayer.pub.api.media.captions.Caption(builder);
    }
}
