/*
 * Moves playback to a given playlist index. It first notifies plugin listeners with an empty
 * PLAYLIST_ITEM_TRANSITION event, then runs the matching playlistItem call on the script-side
 * player instance through the host bridge.
 */
package com.longtailvideo.jwplayer.player.playlistitem;

import com.jwplayer.playbackevents.EmptyEvent;
import com.jwplayer.playbackevents.EventListenerType;
import com.longtailvideo.jwplayer.bridge.PlayerHost;
import com.longtailvideo.jwplayer.bridge.WebScriptRunner;
import com.longtailvideo.jwplayer.events.dispatch.PluginEventDispatcher;
import com.longtailvideo.jwplayer.license.LicenseCategory;
import com.longtailvideo.jwplayer.player.PlayerManager;

public final class PlaylistItemController implements PlayerManager {
    public final PlayerHost bridge;
    public final PluginEventDispatcher eventDispatcher;

    public PlaylistItemController(WebScriptRunner webScriptRunner, PluginEventDispatcher eventDispatcher) {
        this.bridge = webScriptRunner;
        this.eventDispatcher = eventDispatcher;
    }

    public final void playlistItem(int i) {
        EventListenerType eventType = EventListenerType.PLAYLIST_ITEM_TRANSITION;
        EmptyEvent playbackEvent = new EmptyEvent();

        // Listeners get the transition event before the script call is made.
        eventDispatcher.dispatch(eventType, playbackEvent);
        // For i = 3 the nested formats build the script text "playerInstance.playlistItem(3);". An
        // empty LicenseCategory array is passed as the last argument.
        bridge.evaluate(String.format("playerInstance.%s", String.format("playlistItem(%s);", i)), true, true, new LicenseCategory[0]);
    }
}
