/*
 * Base type for mappers that turn an event enum constant, plus its JSON payload, into a public
 * event.
 */
package com.longtailvideo.jwplayer.adevents;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.Event;
import com.longtailvideo.jwplayer.events.types.EventType;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventMapper<T extends Enum<T> & EventType> {
    /**
     * Assigned from outside after construction; subclasses pass it into every event they build.
     */
    public JWPlayer player;

    public abstract Event mapEvent(T eventType, JSONObject jsonObject) throws JSONException;
}
