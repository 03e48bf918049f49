// Stand-in for the video player SDK's com.jwplayer.api.serialization.json.CaptionSerializer, which is not served.
// Only the members the code calls: writes a caption's file, label, kind and default flag as JSON
// (CaptionJson.parseJson reads the same keys back).
package com.jwplayer.api.serialization.json;

public class CaptionSerializer {
    public CaptionSerializer() {
    }

    public static org.json.JSONObject toJson(com.jwplayer.pub.api.media.captions.Caption p0) throws org.json.JSONException {
        org.json.JSONObject json = new org.json.JSONObject();
        json.putOpt("file", p0.file);
        json.putOpt("label", p0.label);
        json.putOpt("kind", p0.kind != null ? p0.kind.name().toLowerCase(java.util.Locale.US) : null);
        json.put("default", p0.isDefault != null && p0.isDefault);
        return json;
    }
}
