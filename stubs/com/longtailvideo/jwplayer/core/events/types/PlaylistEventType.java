// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.events.types.PlaylistEventType, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core.events.types;

public class PlaylistEventType {
    public static com.longtailvideo.jwplayer.core.events.types.PlaylistEventType PLAYLIST;

    public static com.longtailvideo.jwplayer.core.events.types.PlaylistEventType PLAYLIST_COMPLETE;

    public static com.longtailvideo.jwplayer.core.events.types.PlaylistEventType PLAYLIST_ITEM;

    public PlaylistEventType() {
    }
}
