// Stand-in for the video player SDK's com.jwplayer.core.playback.events.PlaybackEvents, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.core.playback.events;

public class PlaybackEvents {
    public PlaybackEvents() {
    }

    public interface PlaylistItemListener extends com.jwplayer.pub.api.events.EventListener {
        void onConfig(com.jwplayer.core.playback.events.PlayerConfigEvent p0);
    }
}
