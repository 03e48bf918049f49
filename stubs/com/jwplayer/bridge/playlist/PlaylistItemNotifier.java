// Stand-in for the video player SDK's com.jwplayer.bridge.playlist.PlaylistItemNotifier, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge.playlist;

public class PlaylistItemNotifier {
    public java.util.List listeners;

    public PlaylistItemNotifier() {
    }
}
