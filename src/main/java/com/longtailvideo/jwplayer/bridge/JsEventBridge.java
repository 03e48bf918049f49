/*
 * Forwards player events to a JsEventTrigger, one call per event, picking triggerEvent,
 * triggerEvent3, triggerEvent4 or triggerEvent5 by argument count. Event names, the player id and
 * text values are wrapped in single quotes, while numbers and the serialized quality level are
 * passed unquoted.
 */
package com.longtailvideo.jwplayer.bridge;

import androidx.annotation.NonNull;

import com.jwplayer.api.json.serializers.JsonSerializer;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;

public final class JsEventBridge implements EventSink {
    public final JsonSerializer serializer = new JsonSerializer();

    @NonNull
    public final JsEventTrigger jsBridge;

    /**
     * Takes the concrete type, so the casts to JsEventTrigger below always succeed.
     */
    public JsEventBridge(@NonNull JsEventTrigger jsBridge) {
        this.jsBridge = jsBridge;
    }

    public void seeking(String player) {
        // The %s format wraps the value in single quotes, so "seeking" becomes 'seeking'.
        String event = String.format("'%s'", "seeking");
        String target = String.format("'%s'", player);
        ((JsEventTrigger) jsBridge).triggerEvent(event, target);
    }

    public void seekableRangeChanged(String player, double min, double max) {
        String event = String.format("'%s'", "seekableRangeChanged");
        String target = String.format("'%s'", player);
        // String.valueOf gives the plain Java form, so min 0.0 and max 30.0 are sent unquoted as
        // 0.0 and 30.0, and NaN or infinite values are sent as NaN or Infinity.
        String minStr = String.valueOf(min);
        String maxStr = String.valueOf(max);
        ((JsEventTrigger) jsBridge).triggerEvent4(event, target, minStr, maxStr);
    }

    public void visualQualityChanged(String player, boolean automatic, QualityLevel quality, String reason) {
        // The flag is sent as a quoted word, so automatic true is sent as 'auto' and false as
        // 'manual'.
        String mode = automatic ? "auto" : "manual";
        String event = String.format("'%s'", "visualQuality");
        String target = String.format("'%s'", player);
        String modeStr = String.format("'%s'", mode);
        // The serializer output goes through toString unquoted, so the quality reaches the trigger
        // as a structured value rather than as a quoted string.
        String qualityStr = serializer.serialize(quality).toString();
        String reasonStr = String.format("'%s'", reason);

        ((JsEventTrigger) jsBridge).triggerEvent5(event, target, modeStr, qualityStr, reasonStr);
    }

    public void stateChanged(String player, PlayerState2 state) {
        String event = String.format("'%s'", "state");
        String target = String.format("'%s'", player);
        // Whatever toString returns for the state is sent quoted.
        String newState = String.format("'%s'", state.toString());
        ((JsEventTrigger) jsBridge).triggerEvent3(event, target, newState);
    }

}
