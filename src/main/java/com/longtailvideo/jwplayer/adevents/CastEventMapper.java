/*
 * Maps the first cast event type, chosen by ordinal, to a public cast event that carries only the
 * payload's active flag; every other type maps to null.
 */
package com.longtailvideo.jwplayer.adevents;

import com.jwplayer.pub.api.events.CastEvent;
import com.jwplayer.pub.api.events.Event;
import com.longtailvideo.jwplayer.events.types.CastEvent2;

import org.json.JSONObject;

public final class CastEventMapper extends EventMapper<CastEvent2> {
    public CastEventMapper() {
    }

    @Override
    public final Event mapEvent(CastEvent2 eventType, JSONObject jsonObject) {
        switch (eventType.ordinal()) {
            case 0:
                jsonObject.optBoolean("available", false);
                // optBoolean returns false both when the key is missing and when its value cannot
                // be read as a boolean.
                boolean active = jsonObject.optBoolean("active", false);
                jsonObject.optString("deviceName", "");
                return new CastEvent(player, active);
            default:
                return null;
        }
    }

}
