/*
 * Maps the buffer change type to a public buffer event built from the payload's percentage,
 * position and duration; any other type yields null.
 */
package com.longtailvideo.jwplayer.adevents;

import com.jwplayer.pub.api.events.BufferChangeEvent;
import com.jwplayer.pub.api.events.Event;
import com.longtailvideo.jwplayer.events.types.BufferChangeEvent2;

import org.json.JSONObject;

public final class BufferEventMapper extends EventMapper<BufferChangeEvent2> {
    public BufferEventMapper() {
    }

    @Override
    public final Event mapEvent(BufferChangeEvent2 eventType, JSONObject jsonObject) {
        switch(eventType) {
            case BUFFER_CHANGE:
                // Every field is optional: a missing percent becomes 0, and a missing position or
                // duration becomes 0.0.
                return new BufferChangeEvent(player, jsonObject.optInt("bufferPercent", 0), jsonObject.optDouble("position", 0.0D), jsonObject.optDouble("duration", 0.0D));
            default:
                return null;
        }
    }
}
