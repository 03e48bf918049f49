// Stand-in for the video player SDK's com.jwplayer.playback.events.core.InternalEvents, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.playback.events.core;

public class InternalEvents {
    public InternalEvents() {
    }

    public interface PlaylistItemListener extends com.jwplayer.playbackevents.PlaylistItemListener {
        void onSetup(com.jwplayer.playback.events.core.PlaybackSetupEvent p0);

        // the set-up event is delivered as onPlaylistItem, with a set-up payload
        default void onPlaylistItem(com.jwplayer.playbackevents.PlaylistItemUpdateEvent evt) {
            onSetup((com.jwplayer.playback.events.core.PlaybackSetupEvent) evt);
        }
    }
}
