/*
 * Maps control-related event types to public events. Controls toggles and control bar visibility
 * carry a boolean, display clicks carry nothing, and unknown types give null.
 */
package com.longtailvideo.jwplayer.adevents;

import com.jwplayer.pub.api.events.ControlBarVisibilityEvent;
import com.jwplayer.pub.api.events.ControlsEvent;
import com.jwplayer.pub.api.events.DisplayClickEvent;
import com.jwplayer.pub.api.events.Event;
import com.longtailvideo.jwplayer.events.types.ControlsEvent2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ControlsEventMapper extends EventMapper<ControlsEvent2> {
    public ControlsEventMapper() {
    }

    @Override
    public final Event mapEvent(ControlsEvent2 eventType, JSONObject jsonObject) throws JSONException {
        switch (eventType) {
            case CONTROLS:
                // A missing "controls" flag defaults to false.
                return new ControlsEvent(player, jsonObject.optBoolean("controls", false));
            case DISPLAY_CLICK:
                return new DisplayClickEvent(player);
            case CONTROLBAR_VISIBILITY:
                // Unlike the controls flag, "visible" is required. getBoolean throws JSONException
                // when it is absent or not a boolean, and the exception goes on to the caller.
                return new ControlBarVisibilityEvent(player, jsonObject.getBoolean("visible"));
            default:
                return null;
        }
    }
}
