// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.media.MediaPlayerAdapter, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core.media;

public class MediaPlayerAdapter {
    public MediaPlayerAdapter() {
    }

    public boolean isAudioOnly() {
        return false;
    }
}
