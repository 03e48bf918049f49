// Stand-in for the video player SDK's com.jwplayer.playbackevents.PlaybackEvents, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.playbackevents;

public class PlaybackEvents {
    public PlaybackEvents() {
    }

    public static class PlaylistItemListener {
        public PlaylistItemListener() {
        }

        public void onPlaylistItemUpdate(com.jwplayer.playbackevents.PlaylistItemUpdateEvent p0) {
        }
    }

    public static class SeekRangeListener {
        public SeekRangeListener() {
        }

        public void onSeekRange(com.jwplayer.playbackevents.SeekRangeEvent p0) {
        }
    }
}
