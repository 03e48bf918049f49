/*
 * Maps AdRules to and from JSON under the keys startOn, frequency, timeBetweenAds and startOnSeek.
 * Absent keys parse to null, and null fields are left out when written.
 */
package com.jwplayer.api.json;

import com.jwplayer.pub.api.configuration.ads.AdRules;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRulesJson {

  /* PARSE ADRULES */
  public static AdRules parseAdRules(JSONObject json) throws JSONException {
    if (json == null) {
      return null;
    }

    AdRules.Builder builder = new AdRules.Builder();

    Integer startOn = json.has("startOn") ? json.getInt("startOn") : null;
    builder.a = startOn;

    Integer frequency =
        json.has("frequency") && json.get("frequency") instanceof Integer ? json.getInt("frequency") : null;
    builder.b = frequency;

    Integer timeBetweenAds = json.has("timeBetweenAds") ? json.getInt("timeBetweenAds") : null;
    builder.c = timeBetweenAds;

    String startOnSeek = json.has("startOnSeek") ? json.getString("startOnSeek") : null;
    builder.d = startOnSeek;

    return new AdRules(builder);
  }

  /* ADRULES TO JSON */
  public static JSONObject adRulesToJson(AdRules adRules) {
    if (adRules == null) {
      return null;
    }

    JSONObject json = new JSONObject();
    try {
      json.putOpt("startOn", adRules.a);
      json.putOpt("frequency", adRules.b);
      json.putOpt("timeBetweenAds", adRules.c_3);
      json.putOpt("startOnSeek", adRules.d);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return json;
  }
}
