/*
 * Turns a metadata payload into a public metadata event by parsing its "metadata" object.
 */
package com.longtailvideo.jwplayer.adevents;

import com.jwplayer.api.parsing.json.MetadataParser;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.MetaEvent;
import com.longtailvideo.jwplayer.events.types.MetaEventType;

import org.json.JSONException;
import org.json.JSONObject;

public final class MetaEventMapper extends EventMapper<MetaEventType> {
    public MetaEventMapper() {
    }

    @Override
    public final Event mapEvent(MetaEventType eventType, JSONObject jsonObject) throws JSONException {
        // Dispatch is by ordinal, so only the first MetaEventType constant is mapped.
        switch (eventType.ordinal()) {
            case 0:
                // getJSONObject throws JSONException when "metadata" is missing or not an object;
                // the method declares the exception and leaves it to the caller.
                return new MetaEvent(this.player, MetadataParser.parseJson(jsonObject.getJSONObject("metadata")));
            default:
                return null;
        }
    }
}
