/*
 * Converts UI visibility settings between a UiConfig and a JSON object of seventeen boolean
 * "has..." keys. fromJson reads each key, treating a missing key as false, pairs each flag with
 * its UiGroup and asks a fresh UiConfig.Builder to show only the groups whose flag is true. toJson
 * writes the config's public flag fields back under the same key names, so the two methods mirror
 * each other. They share no state and can be called in any order.
 */
package com.jwplayer.api.json;

import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.UiConfig;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UiConfigJson {
  public static UiConfig fromJson(JSONObject json) {
    boolean hasOverlay = json.optBoolean("hasOverlay", false);
    boolean hasControlbar = json.optBoolean("hasControlbar", false);
    boolean hasCenterControls = json.optBoolean("hasCenterControls", false);
    boolean hasNextUp = json.optBoolean("hasNextUp", false);
    boolean hasSideSeek = json.optBoolean("hasSideSeek", false);
    boolean hasLogoView = json.optBoolean("hasLogoView", false);
    boolean hasError = json.optBoolean("hasError", false);
    boolean hasPlaylist = json.optBoolean("hasPlaylist", false);
    boolean hasQualitySubMenu = json.optBoolean("hasQualitySubMenu", false);
    boolean hasCaptionsSubMenu = json.optBoolean("hasCaptionsSubMenu", false);

    boolean hasPlaybackRatesSubMenu = json.optBoolean("hasPlaybackRatesSubMenu", false);
    boolean hasAudiotracksSubMenu = json.optBoolean("hasAudiotracksSubMenu", false);
    boolean hasMenu = json.optBoolean("hasMenu", false);
    boolean hasPlayerControlsContainer = json.optBoolean("hasPlayerControlsContainer", false);
    boolean hasCastingMenu = json.optBoolean("hasCastingMenu", false);
    boolean hasChapters = json.optBoolean("hasChapters", false);
    boolean hasAds = json.optBoolean("hasAds", false);

    // Every UiGroup key is put exactly once with a primitive boolean, so the map holds seventeen
    // entries and no value is null.
    HashMap<UiGroup, Boolean> hasMap = new HashMap<UiGroup, Boolean>();
    hasMap.put(UiGroup.PLAYER_CONTROLS_CONTAINER, hasPlayerControlsContainer);
    hasMap.put(UiGroup.OVERLAY, hasOverlay);
    hasMap.put(UiGroup.CONTROLBAR, hasControlbar);
    hasMap.put(UiGroup.CENTER_CONTROLS, hasCenterControls);
    hasMap.put(UiGroup.NEXT_UP, hasNextUp);
    hasMap.put(UiGroup.SIDE_SEEK, hasSideSeek);
    hasMap.put(UiGroup.LOGO_VIEW, hasLogoView);
    hasMap.put(UiGroup.ERROR, hasError);
    hasMap.put(UiGroup.PLAYLIST, hasPlaylist);
    hasMap.put(UiGroup.SETTINGS_QUALITY_SUBMENU, hasQualitySubMenu);
    hasMap.put(UiGroup.SETTINGS_CAPTIONS_SUBMENU, hasCaptionsSubMenu);
    hasMap.put(UiGroup.SETTINGS_PLAYBACK_SUBMENU, hasPlaybackRatesSubMenu);
    hasMap.put(UiGroup.SETTINGS_AUDIOTRACKS_SUBMENU, hasAudiotracksSubMenu);
    hasMap.put(UiGroup.SETTINGS_MENU, hasMenu);
    hasMap.put(UiGroup.CASTING_MENU, hasCastingMenu);
    hasMap.put(UiGroup.CHAPTERS, hasChapters);
    hasMap.put(UiGroup.ADS_CONTROL, hasAds);

    UiConfig.Builder builder = new UiConfig.Builder();

    // Only true flags lead to a builder.show call; a false flag makes no call at all, so what a
    // hidden group looks like is left to the builder's defaults.
    for (UiGroup uiGroup : hasMap.keySet()) {
      // The Boolean is unboxed here, which is safe only because every value put above is a
      // non-null primitive.
      if (hasMap.get(uiGroup)) builder.show(uiGroup);
    }

    // The builder is handed to the UiConfig constructor rather than finished with a build call.
    return new UiConfig(builder);
  }

  /**
   * Reads the config's public boolean fields directly, using the same key strings that fromJson
   * expects, so a config written here reads back the same way.
   */
  public static JSONObject toJson(UiConfig config) {
    JSONObject uiConfig = new JSONObject();
    try {
      uiConfig.put("hasOverlay", config.hasOverlay);
      uiConfig.put("hasControlbar", config.hasControlbar);
      uiConfig.put("hasCenterControls", config.hasCenterControls);
      uiConfig.put("hasNextUp", config.hasNextUp);
      uiConfig.put("hasSideSeek", config.hasSideSeek);
      uiConfig.put("hasLogoView", config.hasLogoView);
      uiConfig.put("hasError", config.hasError);
      uiConfig.put("hasPlaylist", config.hasPlaylist);
      uiConfig.put("hasQualitySubMenu", config.hasQualitySubMenu);
      uiConfig.put("hasCaptionsSubMenu", config.hasCaptionsSubMenu);
      uiConfig.put("hasPlaybackRatesSubMenu", config.hasPlaybackRatesSubMenu);
      uiConfig.put("hasAudiotracksSubMenu", config.hasAudiotracksSubMenu);
      uiConfig.put("hasMenu", config.hasMenu);
      uiConfig.put("hasPlayerControlsContainer", config.hasPlayerControlsContainer);
      uiConfig.put("hasCastingMenu", config.hasCastingMenu);
      uiConfig.put("hasChapters", config.hasChapters);
      uiConfig.put("hasAds", config.hasAds);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return uiConfig;
  }
}
