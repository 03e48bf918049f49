// Stand-in for the video player SDK's com.longtailvideo.jwplayer.media.playlists.PlaylistItem, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.media.playlists;

public class PlaylistItem {
    public java.util.List<com.longtailvideo.jwplayer.media.ads.AdBreak> adSchedule;

    public com.longtailvideo.jwplayer.freewheel.media.ads.FwSettings fwSettings;

    public PlaylistItem() {
    }
}
