// Stand-in for the video player SDK's com.longtailvideo.jwplayer.events.core.types.PlaylistEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.events.core.types;

public class PlaylistEvent {
    public static com.longtailvideo.jwplayer.events.core.types.PlaylistEvent PLAYLIST_COMPLETE;

    public static com.longtailvideo.jwplayer.events.core.types.PlaylistEvent PLAYLIST_ITEM;

    public PlaylistEvent() {
    }
}
