/*
 * Converts the JSON payload of an ad-related player event into the matching public event object.
 * `mapEvent` casts the given enum to `AdEvent`, switches on it, and builds each event from the
 * inherited `player` and from values read out of the JSON. `AdJsonHelper` reads the client and
 * position; `AdCompanionJson`, `VmapInfoJson` and `AdScheduleEventJson` handle nested objects.
 * Keys read with `get*` are required: a missing or mistyped one throws `JSONException` and aborts
 * the whole mapping. Keys read with `opt*` fall back to defaults such as -1, null or "". A few
 * nested sections catch their own exceptions, so one bad element does not fail the event.
 */
package com.longtailvideo.jwplayer.adevents;

import com.jwplayer.api.json.AdCompanionJson;
import com.jwplayer.api.json.AdScheduleEventJson;
import com.jwplayer.api.json.VmapInfoJson;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.ads.VerificationVendor;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakIgnoredEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.AdClickEvent;
import com.jwplayer.pub.api.events.AdCompanionsEvent;
import com.jwplayer.pub.api.events.AdCompleteEvent;
import com.jwplayer.pub.api.events.AdErrorEvent;
import com.jwplayer.pub.api.events.AdImpressionEvent;
import com.jwplayer.pub.api.events.AdLoadedEvent;
import com.jwplayer.pub.api.events.AdLoadedXmlEvent;
import com.jwplayer.pub.api.events.AdMetaEvent;
import com.jwplayer.pub.api.events.AdPauseEvent;
import com.jwplayer.pub.api.PauseReason;
import com.jwplayer.pub.api.events.AdPlayEvent;
import com.jwplayer.pub.api.events.AdPlayReason;
import com.jwplayer.pub.api.events.AdRequestEvent;
import com.jwplayer.pub.api.events.AdScheduleEvent;
import com.jwplayer.pub.api.events.AdSkippedEvent;
import com.jwplayer.pub.api.events.AdStartedEvent;
import com.jwplayer.pub.api.events.AdTimeEvent;
import com.jwplayer.pub.api.events.AdViewableImpressionEvent;
import com.jwplayer.pub.api.events.AdWarningEvent;
import com.jwplayer.pub.api.events.BeforeCompleteEvent;
import com.jwplayer.pub.api.events.BeforePlayEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.jwplayer.pub.api.media.ads.AdPosition;
import com.jwplayer.pub.api.media.ads.VmapAdBreak;
import com.jwplayer.pub.api.media.ads.VmapInfo;
import com.jwplayer.pub.api.media.playlists.MediaFile;
import com.longtailvideo.jwplayer.events.types.AdEvent;
import com.longtailvideo.jwplayer.utils.AdJsonHelper;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventParser extends EventMapper {
    static {
        new AdScheduleEventJson();
    }

    @Override
    public final Event mapEvent(Enum eventType, JSONObject json) throws JSONException {
        AdEvent adEvent = (AdEvent) eventType;
        switch (adEvent) {
            case AD_BREAK_START:
                AdJsonHelper.parsePosition(json);
                return new AdBreakStartEvent(player, AdJsonHelper.parseClient(json));
            case AD_BREAK_END:
                AdJsonHelper.parsePosition(json);
                return new AdBreakEndEvent(player, AdJsonHelper.parseClient(json));
            case AD_BREAK_IGNORED:
                AdJsonHelper.parsePosition(json);
                AdJsonHelper.parseClient(json);
                return new AdBreakIgnoredEvent(player);
            case AD_CLICK:
                // Both `tag` and `creativetype` are required here, since `getString` throws when
                // either key is absent.
                return new AdClickEvent(player, AdJsonHelper.parseClient(json), json.getString("tag"),
                        json.getString("creativetype"));
            case AD_COMPANIONS:
                // The `tag` and `companions` keys are both required. Every array element must be a
                // JSON object, and the companions keep the array's order.
                String companionsTag = json.getString("tag");
                JSONArray companionsJson = json.getJSONArray("companions");
                ArrayList companions = new ArrayList();
                for (int i = 0; i < companionsJson.length(); i++) {
                    companions.add(AdCompanionJson.parseCompanion(companionsJson.getJSONObject(i)));
                }
                return new AdCompanionsEvent(player, companionsTag, companions);
            case AD_COMPLETE:
                // Unlike the click case, a missing `tag` or `creativetype` does not fail here;
                // each defaults to "".
                return new AdCompleteEvent(player, AdJsonHelper.parseClient(json), json.optString("tag", ""),
                        json.optString("creativetype", ""));
            case AD_ERROR:
                // The error tag falls back in order: `tag`, then `vmap`, then "unknown". For
                // example, {"vmap":"v.xml"} yields "v.xml", and {} yields "unknown".
                String errorTag = json.optString("tag", json.optString("vmap", "unknown"));
                String errorMessage = json.optString("message", "unknown");
                json.optInt("adErrorCode", -1);
                json.optInt("code", -1);
                return new AdErrorEvent(player, errorTag, errorMessage);
            case AD_WARNING:
                json.optString("vmap", "unknown");
                json.optString("message", "unknown");
                json.optInt("adErrorCode", -1);
                json.optInt("code", -1);
                return new AdWarningEvent(player);
            case AD_IMPRESSION:
                // Impression data is mostly optional, but `tag` is required, and `vmap`,
                // `conditionalAdOptOut`, `mediaFileCompliance` and `skipoffset` must have the
                // right type whenever they are present.
                AdPosition adPosition = AdJsonHelper.parsePosition(json);
                String adSystem = json.optString("adsystem", null);
                String adTitle = json.optString("adtitle", null);
                json.optString("adId", null);
                String clickThroughUrl = json.optString("clickThroughUrl", null);
                AdClient adClient = AdJsonHelper.parseClient(json);
                String creativeType = json.optString("creativetype", null);
                String linear = json.optString("linear", null);
                JSONObject mediaFileJson = json.optJSONObject("mediafile");
                MediaFile mediaFile;
                // The event always receives a `MediaFile` object. When `mediafile` is absent it
                // holds a null file. When `mediafile` has no `file` key, `optString` gives "".
                if (mediaFileJson == null) {
                    mediaFile = new MediaFile(null);
                } else {
                    mediaFile = new MediaFile(mediaFileJson.optString("file"));
                }
                String impressionTag = json.getString("tag");
                String vastVersion = json.optString("vastversion", null);
                json.optString("wrapper", null);
                json.optString("creativeId", null);
                json.optString("creativeAdId", null);
                // These keys default to -1 when absent or not numeric. For example, a payload
                // without `podcount` yields -1.
                int podCount = json.optInt("podcount", -1);
                int sequence = json.optInt("sequence", -1);
                // When present, `vmap` must be a JSON object here; `getJSONObject` throws if it is
                // a string.
                if (json.has("vmap")) {
                    VmapInfoJson.fromJson(json.getJSONObject("vmap"));
                }
                json.optString("universalAdIdRegistry", null);
                json.optString("universalAdIdValue", null);
                if (json.has("conditionalAdOptOut")) {
                    json.getBoolean("conditionalAdOptOut");
                }
                JSONArray categoriesJson = json.optJSONArray("categories");
                if (categoriesJson != null) {
                    String[] categories = new String[categoriesJson.length()];
                    for (int i = 0; i < categoriesJson.length(); i++) {
                        categories[i] = categoriesJson.getString(i);
                    }
                }
                if (json.has("mediaFileCompliance")) {
                    json.getBoolean("mediaFileCompliance");
                }
                JSONArray nonComplianceJson = json.optJSONArray("nonComplianceReasons");
                if (nonComplianceJson != null) {
                    String[] nonComplianceReasons = new String[nonComplianceJson.length()];
                    for (int i = 0; i < nonComplianceJson.length(); i++) {
                        nonComplianceReasons[i] = nonComplianceJson.getString(i);
                    }
                }
                // The skip offset is null rather than -1 when the key is absent. For example,
                // {"skipoffset":5} gives 5, while no key gives null.
                Integer skipOffset;
                if (json.has("skipoffset")) {
                    skipOffset = Integer.valueOf(json.getInt("skipoffset"));
                } else {
                    skipOffset = null;
                }
                // The result is null when the key is absent. It is an empty list when the array is
                // present but every vendor is dropped.
                JSONArray adVerificationsJson = json.optJSONArray("adVerifications");
                ArrayList<VerificationVendor> adVerifications;
                if (adVerificationsJson != null) {
                    adVerifications = new ArrayList<>();
                    for (int i = 0; i < adVerificationsJson.length(); i++) {
                        // An element that is not a JSON object fails this cast with
                        // `ClassCastException`, which the `JSONException` handler below does not
                        // catch.
                        JSONObject vendorJson = (JSONObject) adVerificationsJson.get(i);
                        VerificationVendor verificationVendor = null;
                        if (vendorJson != null) {
                            ArrayList<String> notExecutedTrackers = new ArrayList<>();
                            // A vendor is kept only if it has `vendor`, `verificationParameters`,
                            // `trackers.verificationNotExecuted` and `javaScriptResource.url`.
                            // Each tracker entry must be a string for the cast to succeed.
                            try {
                                String vendorName = vendorJson.getString("vendor");
                                String verificationParameters = vendorJson.getString("verificationParameters");
                                JSONArray notExecutedJson = vendorJson.getJSONObject("trackers")
                                        .getJSONArray("verificationNotExecuted");
                                for (int j = 0; j < notExecutedJson.length(); j++) {
                                    notExecutedTrackers.add((String) notExecutedJson.get(j));
                                }
                                String javaScriptUrl = vendorJson.getJSONObject("javaScriptResource").getString("url");
                                verificationVendor = new VerificationVendor(vendorName, javaScriptUrl,
                                        verificationParameters, notExecutedTrackers);
                            } catch (JSONException ignored) {
                                // Vendors with incomplete data are skipped
                            }
                        }
                        if (verificationVendor != null) {
                            adVerifications.add(verificationVendor);
                        }
                    }
                } else {
                    adVerifications = null;
                }
                return new AdImpressionEvent(player, adPosition, adSystem, adTitle, clickThroughUrl,
                        adClient, creativeType, linear, mediaFile, impressionTag, vastVersion, podCount,
                        sequence, adVerifications, skipOffset);
            case AD_META:
                // Meta payloads require `adBreakId`, `adPlayId`, an integer `viewable` and `type`;
                // a missing one throws. The skip offset defaults to -1 here, unlike the impression
                // case.
                AdJsonHelper.parseClient(json);
                json.getString("adBreakId");
                json.getString("adPlayId");
                json.optString("offset", "");
                json.optString("id", null);
                json.optString("tag", null);
                AdJsonHelper.parsePosition(json);
                json.optInt("sequence", -1);
                json.optInt("witem", -1);
                json.optInt("wcount", -1);
                json.optString("adsystem", null);
                int metaSkipOffset = json.optInt("skipoffset", -1);
                JSONObject metaScheduleJson = json.optJSONObject("adSchedule");
                // The schedule is copied through its string form and may wrap a second
                // `adSchedule`, which is unwrapped one level. `item`, `breakid`, `offset` and
                // `tags` are required inside it. A failure there is only printed and does not
                // abort the meta event.
                if (metaScheduleJson != null) {
                    String scheduleText = metaScheduleJson.toString();
                    try {
                        JSONObject scheduleJson = new JSONObject(scheduleText);
                        if (scheduleJson.has("adSchedule")) {
                            scheduleJson = scheduleJson.getJSONObject("adSchedule");
                        }
                        scheduleJson.getInt("item");
                        scheduleJson.getString("breakid");
                        scheduleJson.getString("offset");
                        JSONArray tagsJson = scheduleJson.getJSONArray("tags");
                        ArrayList<String> tags = new ArrayList<>();
                        for (int i = 0; i < tagsJson.length(); i++) {
                            tags.add(tagsJson.getString(i));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                json.optString("adtitle", null);
                json.optString("description", null);
                json.optString("adId", null);
                json.optString("creativeId", null);
                json.optString("creativeAdId", null);
                if (json.has("conditionalAdOptOut")) {
                    json.getBoolean("conditionalAdOptOut");
                }
                json.optInt("vastversion", -1);
                json.optString("clickThroughUrl", null);
                json.optString("linear", null);
                if (json.has("mediaFileCompliance")) {
                    json.getBoolean("mediaFileCompliance");
                }
                JSONArray metaNonComplianceJson = json.optJSONArray("nonComplianceReasons");
                if (metaNonComplianceJson != null) {
                    String[] nonComplianceReasons = new String[metaNonComplianceJson.length()];
                    for (int i = 0; i < metaNonComplianceJson.length(); i++) {
                        nonComplianceReasons[i] = metaNonComplianceJson.getString(i);
                    }
                }
                JSONObject metaMediaFileJson = json.optJSONObject("mediafile");
                if (metaMediaFileJson != null) {
                    metaMediaFileJson.optString("file");
                }
                json.getInt("viewable");
                json.optString("creativetype", null);
                json.optString("adMessage", null);
                JSONArray metaCompanionsJson = json.optJSONArray("companions");
                if (metaCompanionsJson != null) {
                    ArrayList metaCompanions = new ArrayList();
                    for (int i = 0; i < metaCompanionsJson.length(); i++) {
                        metaCompanions.add(AdCompanionJson.parseCompanion(metaCompanionsJson.getJSONObject(i)));
                    }
                }
                json.optString("skipMessage", null);
                json.optString("skipText", null);
                json.getString("type");
                json.optString("universalAdIdRegistry", null);
                json.optString("universalAdIdValue", null);
                JSONArray metaCategoriesJson = json.optJSONArray("categories");
                if (metaCategoriesJson != null) {
                    String[] categories = new String[metaCategoriesJson.length()];
                    for (int i = 0; i < metaCategoriesJson.length(); i++) {
                        categories[i] = metaCategoriesJson.getString(i);
                    }
                }
                return new AdMetaEvent(player, metaSkipOffset);
            case AD_PAUSE:
                // The pause payload requires `creativetype`, `newstate`, `oldstate` and `tag`. The
                // states are upper-cased with `Locale.US`, so "paused" maps to PAUSED whatever the
                // device locale. An unknown state name makes `valueOf` throw
                // `IllegalArgumentException` outside the try below.
                String pauseCreativeType = json.getString("creativetype");
                String pauseNewStateName = json.getString("newstate");
                Locale locale = Locale.US;
                PlayerState pauseNewState = PlayerState.valueOf(pauseNewStateName.toUpperCase(locale));
                PlayerState pauseOldState = PlayerState.valueOf(json.getString("oldstate").toUpperCase(locale));
                String pauseTag = json.getString("tag");
                String pauseReason = json.optString("pauseReason", "");
                // The reason is matched by stripping underscores and comparing with each
                // constant's value, so "a_b" is compared as "ab". With no match, the raw string is
                // tried as a constant name. An unknown name is printed, not rethrown.
                if (!(pauseReason == null || pauseReason.isEmpty())) {
                    try {
                        String normalizedReason = pauseReason.replace("_", "");
                        boolean knownReason = false;
                        for (PauseReason reason : PauseReason.values()) {
                            if (reason.value.equals(normalizedReason)) {
                                knownReason = true;
                                break;
                            }
                        }
                        // Fall back to the constant name when no reason value matches
                        if (!knownReason) {
                            PauseReason.valueOf(pauseReason);
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                return new AdPauseEvent(player, pauseCreativeType, pauseNewState, pauseOldState, pauseTag);
            case AD_PLAY:
                // This follows the same required keys, state parsing and reason matching as the
                // pause case, using `AdPlayReason`.
                String playCreativeType = json.getString("creativetype");
                String playNewStateName = json.getString("newstate");
                Locale playLocale = Locale.US;
                PlayerState playNewState = PlayerState.valueOf(playNewStateName.toUpperCase(playLocale));
                PlayerState playOldState = PlayerState.valueOf(json.getString("oldstate").toUpperCase(playLocale));
                String playTag = json.getString("tag");
                String playReason = json.optString("playReason", "");
                if (!(playReason == null || playReason.isEmpty())) {
                    try {
                        String normalizedReason = playReason.replace("_", "");
                        boolean knownReason = false;
                        for (AdPlayReason reason : AdPlayReason.values()) {
                            if (reason.value.equals(normalizedReason)) {
                                knownReason = true;
                                break;
                            }
                        }
                        // Fall back to the constant name when no reason value matches
                        if (!knownReason) {
                            AdPlayReason.valueOf(playReason);
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                // When present, `adschedule` must be a JSON object; `getJSONObject` throws
                // otherwise.
                if (json.has("adschedule")) {
                    JSONObject playAdSchedule = json.getJSONObject("adschedule");
                    AdScheduleEventJson.parseScheduleEvent(playAdSchedule);
                    return new AdPlayEvent(player, playCreativeType, playNewState, playOldState, playTag);
                } else {
                    return new AdPlayEvent(player, playCreativeType, playNewState, playOldState, playTag);
                }
            case AD_REQUEST:
                // The `offset` key defaults to "" when absent, while `tag` is required.
                AdPosition requestPosition = AdJsonHelper.parsePosition(json);
                AdClient requestClient = AdJsonHelper.parseClient(json);
                String requestOffset = json.optString("offset", "");
                String requestTag = json.getString("tag");
                return new AdRequestEvent(player, requestPosition, requestClient, requestOffset, requestTag);
            case AD_SCHEDULE:
                // The `tag` and `adbreaks` keys are required. Each break is parsed in its own try,
                // so a malformed break is printed and left out while the others are kept. Here
                // `vmap` is a string holding JSON text, which is parsed again, unlike the object
                // form in the impression case.
                String scheduleTag = json.getString("tag");
                AdClient scheduleClient = AdJsonHelper.parseClient(json);
                JSONArray adBreaksJson = json.getJSONArray("adbreaks");
                ArrayList<VmapAdBreak> adBreaks = new ArrayList<>();
                for (int i = 0; i < adBreaksJson.length(); i++) {
                    try {
                        JSONObject adBreakJson = adBreaksJson.getJSONObject(i);
                        adBreakJson.optString("type", null);
                        adBreakJson.optString("offset", null);
                        VmapInfo vmapInfo;
                        if (adBreakJson.has("vmap")) {
                            String vmapText = adBreakJson.getString("vmap");
                            vmapInfo = VmapInfoJson.fromJson(new JSONObject(vmapText));
                        } else {
                            vmapInfo = null;
                        }
                        adBreaks.add(new VmapAdBreak(vmapInfo));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return new AdScheduleEvent(player, scheduleClient, adBreaks, scheduleTag);
            case AD_SKIPPED:
                return new AdSkippedEvent(player, AdJsonHelper.parseClient(json), json.getString("creativetype"),
                        json.getString("tag"));
            case AD_STARTED:
                return new AdStartedEvent(player, json.getString("tag"), json.getString("creativetype"));
            case AD_TIME:
                // The time payload requires `duration`, `position` and `tag`, and `getDouble`
                // throws if duration or position is absent. A missing sequence gives -1. For
                // example, {"duration":30,"position":12.5,"tag":"t"} maps with sequence -1.
                AdJsonHelper.parseClient(json);
                return new AdTimeEvent(player, json.optString("creativetype", null),
                        json.getDouble("duration"), json.getDouble("position"),
                        json.optInt("sequence", -1), json.getString("tag"));
            // These two events are built without reading the JSON at all.
            case BEFORE_PLAY:
                return new BeforePlayEvent(player);
            case BEFORE_COMPLETE:
                return new BeforeCompleteEvent(player);
            case AD_VIEWABLE_IMPRESSION:
                // The `adschedule` object is passed on as is when present, otherwise null.
                JSONObject viewableAdSchedule = json.has("adschedule") ? json.getJSONObject("adschedule") : null;
                if (json.has("skipoffset")) {
                    json.getInt("skipoffset");
                }
                json.optString("id", null);
                json.optString("tag", null);
                AdJsonHelper.parseClient(json);
                AdJsonHelper.parsePosition(json);
                json.optString("offset", null);
                json.optInt("witem", 0);
                json.optInt("wcount", 0);
                json.optString("adBreakId", null);
                json.optString("adPlayId", null);
                json.optInt("viewable", 1);
                json.optString("creativetype", null);
                json.optString("type", null);
                return new AdViewableImpressionEvent(player, viewableAdSchedule);
            case AD_LOADED_XML:
                // Only `tag` is required for the XML event.
                AdJsonHelper.parseClient(json);
                json.getString("tag");
                json.optString("type", null);
                json.optString("xml", "");
                return new AdLoadedXmlEvent(player);
            case AD_LOADED:
                // The loaded event requires `tag`, an integer `timeLoading` and `type`. When
                // present, `adschedule` must be a JSON object.
                AdJsonHelper.parseClient(json);
                json.optString("adBreakId", null);
                json.optString("adPlayId", null);
                json.optString("offset", "");
                json.optString("id", null);
                json.getString("tag");
                AdJsonHelper.parsePosition(json);
                json.optInt("sequence", -1);
                json.optInt("witem", 0);
                json.optInt("wcount", 0);
                json.optString("adsystem", null);
                if (json.has("adschedule")) {
                    AdScheduleEventJson.parseScheduleEvent(json.getJSONObject("adschedule"));
                }
                json.getInt("timeLoading");
                json.getString("type");
                return new AdLoadedEvent(player);
            default:
                adEvent.name();
                return null;
        }
    }
}
