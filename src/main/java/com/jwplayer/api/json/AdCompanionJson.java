/*
 * Builds one AdCompanion from a JSON object, filling gaps with defaults instead of failing.
 * Missing strings become empty, a missing height or width becomes zero, and a missing
 * 'creativeview' key gives an empty event list.
 */
package com.jwplayer.api.json;

import com.jwplayer.pub.api.media.ads.AdCompanion;
import com.jwplayer.pub.api.media.ads.AdCompanionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdCompanionJson {

  public static AdCompanion parseCompanion(JSONObject json) {
    try {
      String clickthrough = json.optString("click");
      String creative = json.optString("resource");
      String typeValue = json.optString("type");
      AdCompanionType type;
      try {
        // An empty, missing or unknown type name makes valueOf throw IllegalArgumentException,
        // which falls back to HTML.
        type = AdCompanionType.valueOf(typeValue.toUpperCase(Locale.US));
      } catch (IllegalArgumentException ex) {
        type = AdCompanionType.HTML;
      }
      int height = json.optInt("height");
      int width = json.optInt("width");
      List<String> creativeViewEvents;
      if (json.has("creativeview")) {
        creativeViewEvents = new ArrayList<>();
        // A 'creativeview' value that is not an array throws JSONException, and the whole method
        // then returns null.
        JSONArray events = json.getJSONArray("creativeview");
        for (int i = 0; i < events.length(); i++) {
          creativeViewEvents.add(events.getString(i));
        }
      } else {
        creativeViewEvents = Collections.emptyList();
      }
      return new AdCompanion(clickthrough, height, width, creative, type, creativeViewEvents);
    } catch (JSONException ex) {
      return null;
    }
  }
}
