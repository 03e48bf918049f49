/*
 * Converts caption payloads into public caption events. The list event extracts a tracks array,
 * parses it into caption objects and records the current track. The changed event carries only the
 * new track index, and other types yield null.
 */
package com.longtailvideo.jwplayer.adevents;

import com.jwplayer.api.parsing.json.CaptionParser;
import com.jwplayer.pub.api.events.CaptionsChangedEvent;
import com.jwplayer.pub.api.events.CaptionsListEvent;
import com.jwplayer.pub.api.events.Event;
import com.longtailvideo.jwplayer.events.types.CaptionEvent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CaptionsEventMapper extends EventMapper<CaptionEvent> {
    public CaptionsEventMapper() {
    }

    @Override
    public final Event mapEvent(CaptionEvent eventType, JSONObject jsonObject) {
        JSONArray tracksJSON = null;
        switch (eventType) {
            case CAPTIONS_LIST:
                // The payload is serialized so the same text can be parsed again, first as an
                // object and, if that fails, as a bare array below.
                String jsonString = jsonObject.toString();
                JSONObject jsonObj = null;
                try {
                    jsonObj = new JSONObject(jsonString);
                    tracksJSON = jsonObj.optJSONArray("tracks");
                } catch (JSONException e) {
                    // A parse failure is only printed; tracksJSON stays null and mapping goes on.
                    e.printStackTrace();
                }

                // Fall back to reading the payload as a bare array of tracks
                if (jsonObj == null) {
                    try {
                        tracksJSON = new JSONArray(jsonString);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                ArrayList caps = CaptionParser.parseJsonArray(tracksJSON);
                // Without a "track" key the list reports -1, whereas the changed event below
                // defaults to 0.
                int current = jsonObject.optInt("track", -1);
                return new CaptionsListEvent(player, caps, current);
            case CAPTIONS_CHANGED:
                return new CaptionsChangedEvent(player, jsonObject.optInt("track", 0));
            default:
                return null;
        }
    }
}
