/*
 * Turns audio track payloads into public audio events. The track list event parses each element of
 * "tracks" into a track object and pairs the list with the selected index. The change event
 * carries only the new index, and any other type maps to null.
 */
package com.longtailvideo.jwplayer.adevents;

import com.jwplayer.api.parsing.json.AudioTrackParser;
import com.jwplayer.pub.api.events.AudioTrackChangedEvent;
import com.jwplayer.pub.api.events.AudioTracksEvent;
import com.jwplayer.pub.api.events.Event;
import com.longtailvideo.jwplayer.events.types.AudioEvent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AudioTracksEventMapper extends EventMapper<AudioEvent> {
    public AudioTracksEventMapper() {
    }

    @Override
    public final Event mapEvent(AudioEvent eventType, JSONObject jsonObject) throws JSONException {
        switch (eventType) {
            case AUDIO_TRACKS:
                JSONArray audioTracks = jsonObject.optJSONArray("tracks");

                // Stays null when the payload has no "tracks" array, so an absent key gives a null
                // list while an empty array gives an empty list.
                ArrayList tracks = null;
                if (audioTracks != null) {
                    tracks = new ArrayList();

                    for(int i = 0; i < audioTracks.length(); ++i) {
                        // getJSONObject throws JSONException when an element is not an object,
                        // which aborts the whole mapping rather than skipping that element.
                        tracks.add(AudioTrackParser.parseJson(audioTracks.getJSONObject(i)));
                    }
                }

                // A missing index becomes -1 here, while the change event below falls back to 0.
                int current = jsonObject.optInt("currentTrack", -1);

                return new AudioTracksEvent(player, tracks, current);
            case AUDIO_TRACK_CHANGED:
                return new AudioTrackChangedEvent(player, jsonObject.optInt("currentTrack", 0));
            default:
                return null;
        }
    }
}
