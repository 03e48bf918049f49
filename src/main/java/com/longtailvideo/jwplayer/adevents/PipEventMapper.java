/*
 * Maps picture-in-picture open and close types to their public events and any other type to null.
 * The payload is never read, so a null jsonObject works for every type.
 */
package com.longtailvideo.jwplayer.adevents;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.PipCloseEvent;
import com.jwplayer.pub.api.events.PipOpenEvent;
import com.longtailvideo.jwplayer.events.types.PipEvent;

import org.json.JSONObject;

public final class PipEventMapper extends EventMapper<PipEvent> {
    public PipEventMapper() {
    }

    @Override
    public final Event mapEvent(PipEvent eventType, JSONObject jsonObject) {
        switch(eventType) {
            case OPEN:
                return new PipOpenEvent(this.player);
            case CLOSE:
                return new PipCloseEvent(this.player);
            default:
                return null;
        }
    }
}
