/*
 * Builds playlist events from JSON with an injected parser. A full playlist becomes a list of
 * items, and a single item event carries its index and parsed item. Completion carries nothing,
 * and other types give null.
 */
package com.longtailvideo.jwplayer.adevents;

import com.jwplayer.api.parsing.json.PlaylistParser;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.PlaylistCompleteEvent;
import com.jwplayer.pub.api.events.PlaylistEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlaylistEventMapper extends EventMapper<PlaylistEvent2> {
    /**
     * Supplied by the constructor and used for both list and single-item parsing.
     */
    public final PlaylistParser playlistParser;

    public PlaylistEventMapper(PlaylistParser converter) {
        this.playlistParser = converter;
    }

    @Override
    public final Event mapEvent(PlaylistEvent2 eventType, JSONObject jsonObject) throws JSONException {
        PlaylistParser localPlaylistConverter = this.playlistParser;
        switch(eventType) {
            case PLAYLIST:
                // "playlist" is required; a missing or non-array value throws JSONException.
                ArrayList<PlaylistItem> items = localPlaylistConverter.parseJsonArray(jsonObject.getJSONArray("playlist"));
                return new PlaylistEvent(this.player, items);
            case PLAYLIST_ITEM:
                // Both "index" and "item" are required, and getInt and getJSONObject throw
                // JSONException if either is absent. The index is read before the item is parsed.
                int index =  jsonObject.getInt("index");
                PlaylistItem playlistItem = localPlaylistConverter.parseJson(jsonObject.getJSONObject("item"));
                return new PlaylistItemEvent(this.player, index, playlistItem);
            case PLAYLIST_COMPLETE:
                return new PlaylistCompleteEvent(this.player);
            default:
                return null;
        }
    }
}
