/*
 * Serializes and parses AdvertisingConfig subclasses to and from org.json, passing ad breaks, ad
 * rules and IMA settings to the helper objects given to the constructor. parseConfigObject reads
 * 'client' to pick a family. It then uses the shape of 'tag' and 'schedule' to choose VAST or
 * VMAP, or IMA schedule or IMA tag. serializeConfig writes each type in the shape that
 * parseConfigObject tests for. The VAST and VMAP types share readVastCustomizations and
 * writeVastCustomizations for their common fields.
 */
package com.jwplayer.api.json;

import com.jwplayer.api.configuration.ads.ima.ImaDaiAdvertisingConfig2;
import com.jwplayer.api.configuration.ads.ima.ImaScheduleAdvertisingConfig;
import com.jwplayer.api.configuration.ads.ima.ImaSdkSettings;
import com.jwplayer.api.configuration.ads.ima.ImaTagAdvertisingConfig;
import com.jwplayer.pub.api.configuration.ads.AdRules;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations;
import com.jwplayer.pub.api.configuration.ads.OmidConfig;
import com.jwplayer.pub.api.configuration.ads.VastAdvertisingConfig;
import com.jwplayer.pub.api.configuration.ads.VmapAdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdBreak;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.jwplayer.pub.api.media.ads.dai.ImaDaiSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdvertisingConfigJson {


  public final AdBreakJson adBreakJson;
  public final AdRulesJson adRulesJson;
  public final ImaDaiSettingsJson imaDaiSettingsJson;
  public final ImaSdkSettingsJson imaSdkSettingsJson;

  /**
   * AdBreakJson and AdRulesJson expose only static methods, which this class calls through these
   * fields.
   */
  public AdvertisingConfigJson(
      ImaDaiSettingsJson imaDaiSettingsJson,
      ImaSdkSettingsJson imaSdkSettingsJson,
      AdBreakJson adBreakJson,
      AdRulesJson adRulesJson) {
    this.imaDaiSettingsJson = imaDaiSettingsJson;
    this.imaSdkSettingsJson = imaSdkSettingsJson;
    this.adBreakJson = adBreakJson;
    this.adRulesJson = adRulesJson;
  }

  /* PARSE SCHEDULE */
  public final ArrayList<AdBreak> parseSchedule(JSONObject jsonObject) throws JSONException {
    // An array 'schedule' is parsed in order. For an object 'schedule', each value is one break:
    // {"pre":{...},"post":{...}} gives two breaks in the order keys() returns, and the keys
    // themselves are dropped. A string or missing schedule yields an empty list.
    ArrayList<AdBreak> adBreaks = new ArrayList<>();
    final JSONArray arr = jsonObject.optJSONArray("schedule");
    final JSONObject obj = jsonObject.optJSONObject("schedule");
    if (arr != null) {
      adBreaks.addAll(adBreakJson.parseAdBreaks(arr));
    } else if (obj != null) {
      final Iterator<String> keys = obj.keys();
      while (keys.hasNext()) {
        String key = keys.next();
        // This local shadows the adBreakJson field, which is why the next line reaches the helper
        // through this.
        JSONObject adBreakJson = obj.getJSONObject(key);
        final AdBreak adBreak = this.adBreakJson.parseAdBreak(adBreakJson);
        adBreaks.add(adBreak);
      }
    }
    return adBreaks;
  }

  /* WRITE VAST CUSTOMIZATIONS */
  public final void writeVastCustomizations(AdvertisingWithVastCustomizations vastConfiguration, JSONObject jsonObject) throws JSONException {
    // putOpt skips nulls, so only the set customizations appear, under the same keys
    // readVastCustomizations reads.
    jsonObject.putOpt("skiptext", vastConfiguration.b);
    jsonObject.putOpt("skipmessage", vastConfiguration.c);
    jsonObject.putOpt("skipoffset", vastConfiguration.d);
    jsonObject.putOpt("admessage", vastConfiguration.e);
    jsonObject.putOpt("cuetext", vastConfiguration.f);
    jsonObject.putOpt("vpaidcontrols", vastConfiguration.g);
    jsonObject.putOpt("adpodmessage", vastConfiguration.p);
    jsonObject.putOpt("requestTimeout", vastConfiguration.h);
    jsonObject.putOpt("creativeTimeout", vastConfiguration.i);
    jsonObject.putOpt("conditionaladoptout", vastConfiguration.j);

    // adRulesToJson returns null when there are no rules, and putOpt then leaves 'rules' out.
    JSONObject adRulesObject = adRulesJson.adRulesToJson(vastConfiguration.o);
    jsonObject.putOpt("rules", adRulesObject);

    // Always the fixed value 'disabled', whatever the config holds, so reading it back sets
    // omidConfigBuilder.a to false.
    jsonObject.putOpt("omidSupport", "disabled");
  }

  /* PARSE VAST CUSTOMIZATIONS */
  public final void readVastCustomizations(JSONObject json, AdvertisingWithVastCustomizations.Builder builder) throws JSONException {

    // optString with a null default passes null to the builder for each absent string key. The
    // has() checks below do the same for numbers and booleans.
    String reason = json.optString("cuetext", null);
    builder.j(reason);

    String adPodMessage = json.optString("adpodmessage", null);
    builder.f(adPodMessage);

    // A present value that cannot be read as the expected type makes getBoolean or getInt throw
    // JSONException, which ends the whole parse.
    Boolean vpaidControls = json.has("vpaidcontrols") ? json.getBoolean("vpaidcontrols") : null;
    builder.m(vpaidControls);

    Integer requestTimeout = json.has("requestTimeout") ? json.getInt("requestTimeout") : null;
    builder.l(requestTimeout);

    Integer creativeTimeout = json.has("creativeTimeout") ? json.getInt("creativeTimeout") : null;
    builder.i(creativeTimeout);

    Boolean conditionalAdoptout = json.has("conditionaladoptout") ? json.getBoolean("conditionaladoptout") : null;
    builder.h(conditionalAdoptout);

    AdRules adRules = null;
    if (json.has("rules")) {
      JSONObject adRulesJson = json.getJSONObject("rules");
      adRules = this.adRulesJson.parseAdRules(adRulesJson);
    }
    builder.g(adRules);

    // A new OmidConfig is passed to the builder even when neither OMID key is present; it then
    // gets whatever the builder's a and b start with.
    OmidConfig.Builder omidConfigBuilder = new OmidConfig.Builder();
    if (json.has("allowedOmidVendors")) {
      JSONArray omidVendorsArray = json.getJSONArray("allowedOmidVendors");
      ArrayList<String> omidVendors = new ArrayList<>();
      for (int i = 0; i < omidVendorsArray.length(); i++) {
        // Each vendor must already be a JSON string; a number or any other value makes the cast
        // throw ClassCastException.
        omidVendors.add((String)omidVendorsArray.get(i));
      }
      omidConfigBuilder.b = omidVendors;
    }
    if (json.has("omidSupport")) {
     String omidSupport = json.getString("omidSupport");
     // Only 'auto' and 'enabled' count as true. 'disabled' or any other text sets false, and the
     // comparison is case-sensitive.
     boolean isSupported = omidSupport.equals("auto") || omidSupport.equals("enabled");
     omidConfigBuilder.a = isSupported;
    }
    builder.k(new OmidConfig(omidConfigBuilder.a, omidConfigBuilder.b));

    String adMessage = json.optString("admessage", null);
    builder.b(adMessage);

    String skipMessage = json.optString("skipmessage", null);
    builder.c(skipMessage);

    String skipText = json.optString("skiptext", null);
    builder.e(skipText);

    Integer skipOffset = json.has("skipoffset") ? json.getInt("skipoffset") : null;
    builder.d(skipOffset);
  }

  /* DE-SERIALIZE ADVERTISING CONFIG */
  public final AdvertisingConfig parseConfig(String jsonString) throws JSONException {
    // Malformed text makes the JSONObject constructor throw JSONException before any key is read.
    final JSONObject jsonObject = new JSONObject(jsonString);
    return parseConfigObject(jsonObject);
  }

  /* DE-SERIALIZE ADVERTISING CONFIG */
  public final AdvertisingConfig parseConfigObject(JSONObject jsonObject) throws JSONException {

    final String clientString = jsonObject.optString("client", null);

    //  DETERMINE ISVMAP
    boolean isVmap = jsonObject.has("tag") || (jsonObject.has("schedule") && jsonObject.get("schedule") instanceof String);

    AdClient client;
    try {
      // When AdClient.a rejects the text with IllegalArgumentException, the method returns null
      // instead of throwing.
      client = AdClient.a(clientString);
    } catch (IllegalArgumentException ex) {
      return null;
    }

    AdvertisingConfig config = null;

    switch (client) {
      case VAST:
        if (isVmap) {
          VmapAdvertisingConfig.Builder vmapBuilder = new VmapAdvertisingConfig.Builder();
          readVastCustomizations(jsonObject, vmapBuilder);
          String tag = jsonObject.optString("tag", null);
          // A string 'schedule' wins over 'tag'. With schedule 's' and tag 't' the VMAP config
          // gets 's'; with only the tag it gets 't'.
          String schedule = jsonObject.has("schedule") && jsonObject.get("schedule") instanceof String
              ? jsonObject.getString("schedule")
              : tag;
          vmapBuilder.n = schedule;
          config = vmapBuilder.a();
          break;
        }

        VastAdvertisingConfig.Builder vastBuilder = new VastAdvertisingConfig.Builder();
        readVastCustomizations(jsonObject, vastBuilder);
        // A string schedule would have set isVmap, so only an array or object schedule reaches
        // here. A missing 'schedule' key leaves the list null rather than empty.
        vastBuilder.n = jsonObject.has("schedule") ? parseSchedule(jsonObject) : null;
        config = vastBuilder.a();
        break;

      case IMA:
        if (isVmap) {
          ImaTagAdvertisingConfig.ImaTagBuilder imaTagBuilder = new ImaTagAdvertisingConfig.ImaTagBuilder();
          // SDK settings are parsed only when the key is present, here and in the other IMA
          // branches. Otherwise the builder field stays null.
          if (jsonObject.has("imaSdkSettings")) {
            JSONObject sdkSettings = jsonObject.getJSONObject("imaSdkSettings");
            imaTagBuilder.imaSdkSettings = imaSdkSettingsJson.parseImaSdkSettings(sdkSettings);
          }
          imaTagBuilder.tag = jsonObject.optString("tag", null);
          config = imaTagBuilder.a();
          break;
        }

        ImaScheduleAdvertisingConfig.ImaScheduleBuilder imaScheduleBuilder = new ImaScheduleAdvertisingConfig.ImaScheduleBuilder();
        if (jsonObject.has("imaSdkSettings")) {
          JSONObject sdkSettings = jsonObject.getJSONObject("imaSdkSettings");
          imaScheduleBuilder.imaSdkSettings = imaSdkSettingsJson.parseImaSdkSettings(sdkSettings);
        }
        // As in the VAST branch, a missing 'schedule' leaves adBreaks null rather than empty.
        imaScheduleBuilder.adBreaks = jsonObject.has("schedule") ? parseSchedule(jsonObject) : null;
        config = imaScheduleBuilder.a();
        break;

      case IMA_DAI:
        ImaDaiAdvertisingConfig2.ImaDaiBuilder daiBuilder = new ImaDaiAdvertisingConfig2.ImaDaiBuilder();
        if (jsonObject.has("imaDaiSettings")) {
          JSONObject daiSettings = jsonObject.getJSONObject("imaDaiSettings");
          daiBuilder.imaDaiSettings = imaDaiSettingsJson.parseImaDaiSettings(daiSettings);
        }
        if (jsonObject.has("imaSdkSettings")) {
          JSONObject sdkSettings = jsonObject.getJSONObject("imaSdkSettings");
          daiBuilder.imaSdkSettings = imaSdkSettingsJson.parseImaSdkSettings(sdkSettings);
        }

        config = daiBuilder.a();
        break;

      default:
        // Any AdClient value other than VAST, IMA and IMA_DAI lands here and throws.
        throw new RuntimeException("This should never happen, please determine why the AdvertisingConfig was null and write a bug story to fix it.");
    }

    return config;
  }

  /* SERIALIZE ADVERTISING CONFIG */
  public final JSONObject serializeConfig(AdvertisingConfig config) {
    try {
      final JSONObject configJson = new JSONObject();

      // VAST OR VMAP
      if (config instanceof VastAdvertisingConfig) {
        VastAdvertisingConfig vastConfiguration = (VastAdvertisingConfig) config;
        List<AdBreak> adBreaks = vastConfiguration.E;
        JSONArray arr = adBreakJson.adBreaksToJson(adBreaks);
        // A null break list makes adBreaksToJson return null, which putOpt leaves out.
        configJson.putOpt("schedule", arr);
        writeVastCustomizations(vastConfiguration, configJson);
      } else if (config instanceof VmapAdvertisingConfig) {
        VmapAdvertisingConfig vmapConfiguration = (VmapAdvertisingConfig) config;
        // E goes under 'schedule' as is. parseConfigObject takes the VMAP route back only if it is
        // a string there.
        configJson.putOpt("schedule", vmapConfiguration.E);
        writeVastCustomizations(vmapConfiguration, configJson);
      } else if (config instanceof ImaScheduleAdvertisingConfig) {
        ImaScheduleAdvertisingConfig imaScheduleAdvertisingConfig = (ImaScheduleAdvertisingConfig) config;
        List<AdBreak> adBreaks = imaScheduleAdvertisingConfig.adBreaks;
        JSONArray arr = adBreakJson.adBreaksToJson(adBreaks);
        configJson.putOpt("schedule", arr);
        ImaSdkSettings imaSdkSettings = imaScheduleAdvertisingConfig.imaSdkSettings;
        if (imaSdkSettings != null) {
          JSONObject sdkSettingsJson = imaSdkSettingsJson.imaSdkSettingsToJson(imaSdkSettings);
          configJson.putOpt("imaSdkSettings", sdkSettingsJson);
        }
      } else if (config instanceof ImaTagAdvertisingConfig) {
        ImaTagAdvertisingConfig imaScheduleAdvertisingConfig = (ImaTagAdvertisingConfig) config;
        // Writing 'tag' is what makes parseConfigObject rebuild this JSON as the tag type.
        configJson.putOpt("tag", imaScheduleAdvertisingConfig.tag);
        ImaSdkSettings imaSdkSettings = imaScheduleAdvertisingConfig.imaSdkSettings;
        if (imaSdkSettings != null) {
          JSONObject sdkSettingsJson = imaSdkSettingsJson.imaSdkSettingsToJson(imaSdkSettings);
          configJson.putOpt("imaSdkSettings", sdkSettingsJson);
        }
      } else if (config instanceof ImaDaiAdvertisingConfig2) {
        ImaDaiAdvertisingConfig2 imaDaiAdvertisingConfig2 = (ImaDaiAdvertisingConfig2) config;
        ImaDaiSettings imaDaiSettings = imaDaiAdvertisingConfig2.imaDaiSettings;
        if (imaDaiSettings != null) {
          JSONObject daiSettingsJson = imaDaiSettingsJson.imaDaiSettingsToJson(imaDaiSettings);
          configJson.putOpt("imaDaiSettings", daiSettingsJson);
        }

        ImaSdkSettings imaSdkSettings = imaDaiAdvertisingConfig2.imaSdkSettings;
        if (imaSdkSettings != null) {
          JSONObject sdkSettingsJson = imaSdkSettingsJson.imaSdkSettingsToJson(imaSdkSettings);
          configJson.putOpt("imaSdkSettings", sdkSettingsJson);
        }
      }

      // Written for every type. parseConfigObject needs it to pick the family before it looks at
      // any other key.
      configJson.put("client", config.a.toString());

      return configJson;
    } catch (JSONException e) {
      // On failure the trace is printed and null is returned, not a partial object.
      e.printStackTrace();
    }

    return null;
  }
}
