// Stand-in for the video player SDK's com.jwplayer.playbackevents.PlaybackEvents, which is not served.
// Only the members the code calls: the listener interfaces of the plugin events (EventListenerType).
package com.jwplayer.playbackevents;

public class PlaybackEvents {
    public PlaybackEvents() {
    }

    public interface PlaylistItemListener extends com.jwplayer.pub.api.events.EventListener {
        void onPlaylistItemUpdate(com.jwplayer.playbackevents.PlaylistItemUpdateEvent p0);
    }

    public interface SeekRangeListener extends com.jwplayer.playbackevents.SeekRangeListener {
    }
}
