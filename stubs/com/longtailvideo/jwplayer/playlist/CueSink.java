// Stand-in for the video player SDK's com.longtailvideo.jwplayer.playlist.CueSink, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.playlist;

public class CueSink {
    public java.util.List<com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnInPlaylistTimedMetadataListener> listeners;

    public CueSink() {
    }
}
