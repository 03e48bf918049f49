/*
 * Converts ad breaks between org.json objects and AdBreak instances through AdBreak.Builder.
 * parseAdBreaks calls parseAdBreak per element, which reads tags via parseTags, then offset, skip
 * offset, type and custom parameters. adBreaksToJson calls adBreakToJson per element and uses the
 * same keys, so a written break parses back. All methods are static.
 */
package com.jwplayer.api.json;

import android.util.Log;

import com.jwplayer.pub.api.media.ads.AdBreak;
import com.jwplayer.pub.api.media.ads.AdType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdBreakJson {

  /* PARSE TAGS */
  public static void parseTags(JSONObject json, AdBreak.Builder builder) throws JSONException {
    // 'tag' may hold an array or a single value; for example ["a","b"] gives a two-element list.
    JSONArray tags = json.optJSONArray("tag");
    if (tags != null) {
      final ArrayList<String> tagStringArray = new ArrayList<>();
      for (int i = 0; i < tags.length(); i++) {
        tagStringArray.add(tags.getString(i));
      }
      builder.a = tagStringArray;
    } else {
      // Any other shape, including a missing key, still yields a one-element list, because
      // optString returns text or its empty default.
      final String tag = json.optString("tag");
      final ArrayList<String> tagStringArray = new ArrayList<>();
      Collections.addAll(tagStringArray, tag);
      builder.a = tagStringArray;
    }
  }

  /* PARSE AD BREAKS */
  public static ArrayList<AdBreak> parseAdBreaks(JSONArray arr) throws JSONException {
    ArrayList<AdBreak> adBreaks = new ArrayList<>();
    for (int i = 0; i < arr.length(); i++) {
      // Each element must be a JSON object, or getJSONObject throws and the whole list fails.
      AdBreak adBreak = parseAdBreak(arr.getJSONObject(i));
      adBreaks.add(adBreak);
    }
    return adBreaks;
  }

  /* PARSE AD BREAK */
  public static AdBreak parseAdBreak(JSONObject json) throws JSONException {
    if (json == null) {
      return null;
    }

    AdBreak.Builder builder = new AdBreak.Builder();

    // Tags may sit in a nested 'ad' object; otherwise they are read from the break object itself.
    if (json.has("ad")) {
      JSONObject ad = json.getJSONObject("ad");
      parseTags(ad, builder);
    } else {
      parseTags(json, builder);
    }

    String offset = json.optString("offset", null);
    builder.b = offset;

    // If skipoffset is absent it stays null. A present value that cannot be read as a number makes
    // getInt throw.
    Integer skipoffset = json.has("skipoffset") ? json.getInt("skipoffset") : null;
    builder.d = skipoffset;

    String adtype = json.optString("type");
    AdType type;
    // The name is upper-cased with Locale.US, so the lookup does not depend on the device locale:
    // 'linear' maps to AdType.LINEAR. An unknown name is logged and falls back to LINEAR, and an
    // empty or missing type gets LINEAR without logging.
    if (!adtype.isEmpty()) {
      try {
        type = AdType.valueOf(adtype.toUpperCase(Locale.US));
      } catch (Exception aux) {
        Log.e("ADTYPE ERROR", aux.getMessage() != null ? aux.getMessage() : aux.toString());
        type = AdType.LINEAR;
      }
    } else {
      type = AdType.LINEAR;
    }
    builder.c = type;

    if (json.has("custParams")) {
      JSONObject jsonParams = json.getJSONObject("custParams");
      JSONArray keys = jsonParams.names();
      // names() is null for an empty object, so custParams is then left unset on the builder.
      if (keys != null) {
        HashMap<String, String> custParams = new HashMap<>();
        for (int i = 0; i < keys.length(); ++i) {
          String paramName = keys.getString(i);
          String paramValue = jsonParams.getString(paramName);
          custParams.put(paramName, paramValue);
        }
        builder.e = custParams;
      }
    }
    return new AdBreak(builder);
  }

  /* AD BREAK TO JSON*/
  public static JSONObject adBreakToJson(AdBreak adBreak) {
    if (adBreak == null) {
      return null;
    }

    JSONObject json = new JSONObject();

    final List<String> tags = adBreak.a;
    try {
      if (tags != null) {
        // One tag is written as a plain string and any other count as an array. parseTags accepts
        // both shapes.
        if (tags.size() != 1) {
          final JSONArray tagsArray = new JSONArray();
          for (String tag : tags) {
            tagsArray.put(tag);
          }
          json.putOpt("tag", tagsArray);
        } else {
          json.putOpt("tag", tags.get(0));
        }
      }
      // putOpt skips null values, so a missing offset or skip offset leaves its key out instead of
      // writing null.
      json.putOpt("offset", adBreak.a());
      json.putOpt("skipoffset", adBreak.c);
      json.putOpt("type", adBreak.d.toString().toLowerCase(Locale.US));
    } catch (JSONException e) {
      e.printStackTrace();
      // Returns the partly filled object, and custParams is then not written.
      return json;
    }

    Map<String, String> custParams = adBreak.e;
    if (custParams == null) {
      return json;
    }

    try {
      // Entries go into a separate object that is attached only after the loop, so a failure drops
      // custParams as a whole but keeps the fields above.
      JSONObject custParamsJson = new JSONObject();
      for (final String key : custParams.keySet()) {
        custParamsJson.putOpt(key, custParams.get(key));
      }
      json.putOpt("custParams", custParamsJson);
    } catch (JSONException je) {
      je.printStackTrace();
    }

    return json;
  }

  /* AD BREAKS TO JSON ARRAY */
  public static JSONArray adBreaksToJson(List<AdBreak> adBreaks) {
    if (adBreaks == null) {
      return null;
    }

    JSONArray array = new JSONArray();
    for (AdBreak adBreak : adBreaks) {
      array.put(adBreakToJson(adBreak));
    }
    return array;
  }
}
