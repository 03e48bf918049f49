/*
 * Builds a VmapInfo that keeps only the optional "id". It throws JSONException when "breakid" or
 * "timeoffset" is missing, or when "item" is present but not an int.
 */
package com.jwplayer.api.json;

import com.jwplayer.pub.api.media.ads.VmapInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class VmapInfoJson {
  public static VmapInfo fromJson(JSONObject json) throws JSONException {
    String id = json.optString("id", null);
    // Only validated here; the values are not kept
    if (json.has("item")) {
      json.getInt("item");
    }
    json.getString("breakid");
    json.getString("timeoffset");
    return new VmapInfo(id);
  }
}
