// Stand-in for the video player SDK's com.jwplayer.playback.events.listeners.EventListeners, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.playback.events.listeners;

public class EventListeners {
    public EventListeners() {
    }

    public interface PlaylistItemListener extends com.jwplayer.pub.api.events.EventListener {
        void onCastStarting(com.jwplayer.playback.events.listeners.PlayerEvent p0);

        void onStart();

        void onStop();
    }
}
