// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.events.EventDispatcher, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core.events;

public class EventDispatcher {
    public EventDispatcher() {
    }

    public void addOnFirstFrameListener(com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnFirstFrameListener p0) {
    }

    public void addOnFullscreenListener(com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnFullscreenListener p0) {
    }

    public void addOnPlaylistItemListener(com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnPlaylistItemListener p0) {
    }

    public void addOnTimeListener(java.lang.Object p0) {
    }

    public void removeOnFirstFrameListener(com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnFirstFrameListener p0) {
    }

    public void removeOnFullscreenListener(com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnFullscreenListener p0) {
    }

    public void removeOnPlaylistItemListener(com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnPlaylistItemListener p0) {
    }

    public void removeOnTimeListener(java.lang.Object p0) {
    }
}
