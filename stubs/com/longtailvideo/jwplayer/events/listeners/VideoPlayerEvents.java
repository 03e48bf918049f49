// Stand-in for the video player SDK's com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.events.listeners;

public class VideoPlayerEvents {
    public VideoPlayerEvents() {
    }

    public static class OnFirstFrameListener {
        public OnFirstFrameListener() {
        }

        public void onFirstFrame(com.longtailvideo.jwplayer.events.FirstFrameEvent p0) {
        }
    }

    public static class OnFullscreenListener {
        public OnFullscreenListener() {
        }

        public void onFullscreen(com.longtailvideo.jwplayer.events.FullscreenEvent p0) {
        }
    }

    public static class OnPlaylistItemListener {
        public OnPlaylistItemListener() {
        }

        public void onPlaylistItem(com.longtailvideo.jwplayer.events.PlaylistItemEvent p0) {
        }
    }

    public interface OnTimeListener {
        void onTime(com.longtailvideo.jwplayer.events.TimeEvent p0);
    }
}
