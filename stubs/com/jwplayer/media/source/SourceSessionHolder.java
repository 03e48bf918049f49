// Stand-in for the video player SDK's com.jwplayer.media.source.SourceSessionHolder, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.media.source;

public interface SourceSessionHolder extends com.jwplayer.pub.api.events.EventListener {
    void onReset(com.jwplayer.playback.events.playlist.PlaylistItemEvent p0);
}
