/*
 * Maps setup success to a ready event and setup failure to an error event that carries a message
 * and code; other types yield null.
 */
package com.longtailvideo.jwplayer.adevents;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.ReadyEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.longtailvideo.jwplayer.events.types.SetupEvent;

import org.json.JSONObject;

public final class ReadyEventMapper extends EventMapper<SetupEvent> {
    public ReadyEventMapper() {
    }

    @Override
    public final Event mapEvent(SetupEvent eventType, JSONObject jsonObject) {
        switch (eventType) {
            case SETUP:
                jsonObject.optDouble("setupTime", 0.0D);
                return new ReadyEvent(player);
            case SETUP_ERROR:
                // A missing message becomes an empty string and a missing code becomes -1.
                return new SetupErrorEvent(player, jsonObject.optString("message", ""), jsonObject.optInt("code", -1));
            default:
                return null;
        }
    }
}
