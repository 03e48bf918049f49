/*
 * Base class for native playback providers that answer calls from script. It stores a provider id,
 * the resolved source URL and a stream type code, and converts the millisecond values from the
 * three abstract position getters into seconds for script. getWebTickData bundles buffer percent,
 * position, current time and duration into one JSON string. Audio tracks, quality levels and tick
 * interval are final and fixed here, while the playback commands default to no-ops that subclasses
 * may override.
 */
package com.longtailvideo.jwplayer.exoplayer;

import com.jwplayer.api.serialization.json.MediaSourceJson;
import com.jwplayer.media.source.UrlResolver;
import com.jwplayer.pub.api.media.playlists.MediaType;
import com.longtailvideo.jwplayer.bridge.JsEventBridge;
import com.longtailvideo.jwplayer.media.mime.MimeUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractPlayerProvider implements PlayerApi {
    /**
     * Bridge to script, kept for subclasses; nothing in this class reads it.
     */
    public final JsEventBridge host;
    public String providerId;
    public String resolvedSource;
    public int sourceType;
    public final UrlResolver urlResolver;

    /**
     * Read as milliseconds by getCurrentPositionJS, which divides by 1000.
     */
    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract long getPosition();

    @Override
    public int getBufferPercentage() {
        // Zero unless a subclass overrides it; the value flows into the tick data as
        // bufferPercent.
        return 0;
    }

    public AbstractPlayerProvider(JsEventBridge jsEventBridge, UrlResolver urlResolver) {
        this.host = jsEventBridge;
        this.urlResolver = urlResolver;
    }

    @Override
    public final void setProviderId(String str) {
        this.providerId = str;
    }

    @Override
    public final String getProviderId() {
        return this.providerId;
    }

    /**
     * Returns true only when the string parses as JSON and the parsed source has a media type.
     * Malformed JSON prints a stack trace and yields false instead of throwing to the caller.
     */
    @Override
    public final boolean supports(String str) {
        MediaType mediaType;
        try {
            mediaType = MediaSourceJson.fromJson(new JSONObject(str)).mediaType;
        } catch (JSONException e2) {
            e2.printStackTrace();
            return false;
        }
        return mediaType != null;
    }

    @Override
    public final int getCurrentAudioTrack() {
        return 0;
    }

    @Override
    public final String getAudioTracks() {
        return "[]";
    }

    @Override
    public final int getTickInterval() {
        return 100;
    }

    @Override
    public final String getQualityLevels() {
        return "[]";
    }

    /**
     * A failing put keeps the keys already added and still returns that partial object. For
     * example, getPosition 2500 and getDuration 60000 give position 2.5 and duration 60.0.
     */
    @Override
    public final String getWebTickData() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("bufferPercent", getBufferPercentage());
            jSONObject.put("position", getPositionJS());
            jSONObject.put("currentTime", getCurrentPositionJS());
            jSONObject.put("duration", getDurationJS());
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        return jSONObject.toString();
    }

    @Override
    public final float getPositionJS() {
        // Float division keeps fractions of a second: 1500 becomes 1.5, and 0 stays 0.0.
        return ((float) getPosition()) / 1000.0f;
    }

    @Override
    public final float getCurrentPositionJS() {
        return ((float) getCurrentPosition()) / 1000.0f;
    }

    @Override
    public final float getDurationJS() {
        return ((float) getDuration()) / 1000.0f;
    }

    @Override
    public boolean isAudioFile() {
        return false;
    }

    /**
     * Only the first two arguments are used here. The first is passed through the URL resolver and
     * the second is mapped to a stream type code; the other four are left to overriding
     * subclasses.
     */
    @Override
    public void setSource(String str, String str2, String str3, float f, boolean z, float f2) {
        this.resolvedSource = this.urlResolver.resolve(str);
        this.sourceType = MimeUtil.toStreamType(str2);
    }

    /**
     * The playback commands below do nothing unless a subclass overrides them.
     */
    @Override
    public void play() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void seek(float f) {
    }

    @Override
    public void setPlaybackRate(float f) {
    }

    @Override
    public void stop() {
    }

    @Override
    public void mute(boolean z) {
    }
}
