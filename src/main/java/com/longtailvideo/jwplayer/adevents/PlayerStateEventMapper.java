/*
 * Converts playback event types, chosen by ordinal 0 through 8, into public play, pause, buffer,
 * idle, complete, first frame, error, warning and playback rate events. State transitions parse
 * the payload's "oldstate" into a PlayerState. Error and warning events take a message and code,
 * with defaults. Any other ordinal yields null.
 */
package com.longtailvideo.jwplayer.adevents;

import com.jwplayer.pub.api.PauseReason;
import com.jwplayer.pub.api.PlayReason;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.events.BufferEvent;
import com.jwplayer.pub.api.events.BufferReason;
import com.jwplayer.pub.api.events.CompleteEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.FirstFrameEvent;
import com.jwplayer.pub.api.events.IdleEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaybackRateChangedEvent;
import com.jwplayer.pub.api.events.WarningEvent;
import com.longtailvideo.jwplayer.events.types.ErrorEvent2;
import com.longtailvideo.jwplayer.events.types.PlaybackEvent;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayerStateEventMapper extends EventMapper<PlaybackEvent> {
    public PlayerStateEventMapper() {
    }

    @Override
    public final Event mapEvent(PlaybackEvent eventType, JSONObject jsonObject) throws JSONException {
        switch (eventType.ordinal()) {
            case 0: {
                // "oldstate" is required. A missing key throws JSONException, and a name that
                // matches no PlayerState throws IllegalArgumentException; neither is caught here.
                // Uppercasing with Locale.US keeps the match independent of the device's default
                // locale, so lowercase input reaches the uppercase constant names anywhere.
                PlayerState oldState = PlayerState.valueOf(jsonObject.getString("oldstate").toUpperCase(Locale.US));
                PlayReason playReason = null;
                PlayReason[] playReasons = PlayReason.values();

                // The matching reason is looked up but not passed on to the event
                for (int i = 0; i < playReasons.length; ++i) {
                    playReason = playReasons[i];
                    if (jsonObject.has("playReason") && playReason.value.equals(jsonObject.getString("playReason"))) {
                        break;
                    }
                }

                return new PlayEvent(this.player, oldState);
            }
            case 1: {
                // Same required "oldstate" parsing as the play case.
                PlayerState oldState = PlayerState.valueOf(jsonObject.getString("oldstate").toUpperCase(Locale.US));
                PauseReason pauseReason = null;
                PauseReason[] pauseReasons = PauseReason.values();

                // The matching reason is looked up but not passed on to the event
                for (int i = 0; i < pauseReasons.length; ++i) {
                    pauseReason = pauseReasons[i];
                    if (jsonObject.has("pauseReason") && pauseReason.value.equals(jsonObject.getString("pauseReason"))) {
                        break;
                    }
                }

                return new PauseEvent(this.player, oldState);
            }
            case 2: {
                PlayerState oldState = PlayerState.valueOf(jsonObject.getString("oldstate").toUpperCase(Locale.US));
                // The reason is not used; an absent or unknown value leaves it null.
                BufferReason bufferReason = null;
                try {
                    bufferReason = BufferReason.valueOf(jsonObject.optString("reason", "").toUpperCase(Locale.US));
                } catch (IllegalArgumentException e) {
                    bufferReason = null;
                }
                return new BufferEvent(this.player, oldState);
            }
            case 3: {
                // Idle carries only the previous state; no reason field is read.
                PlayerState oldState = PlayerState.valueOf(jsonObject.getString("oldstate").toUpperCase(Locale.US));
                return new IdleEvent(this.player, oldState);
            }
            case 4:
                // Complete reads no payload fields.
                return new CompleteEvent(this.player);
            case 5: {
                // A missing "loadTime" reports 0.0.
                double loadTime = jsonObject.optDouble("loadTime", 0.0D);
                return new FirstFrameEvent(this.player, loadTime);
            }
            case 6:
                // The message defaults to an empty string, and both the exception identifier and
                // the code default to -1 when absent.
                return new ErrorEvent2(this.player, jsonObject.optString("message", ""), jsonObject.optInt("exceptionIdentifier", -1), jsonObject.optInt("code", -1));
            case 7:
                // Same defaults as the error case, without an exception identifier.
                return new WarningEvent(this.player, jsonObject.optString("message", ""), jsonObject.optInt("code", -1));
            case 8: {
                // "playbackRate" is required here, unlike the optional fields above. getDouble
                // throws JSONException when it is absent or not numeric.
                double playbackRate = jsonObject.getDouble("playbackRate");
                return new PlaybackRateChangedEvent(this.player, playbackRate);
            }
            default:
                return null;
        }
    }
}
