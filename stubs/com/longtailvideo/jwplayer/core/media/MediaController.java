// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.media.MediaController, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core.media;

public class MediaController {
    public MediaController() {
    }

    public com.longtailvideo.jwplayer.player.MediaPlayerWrapper getPlayer() {
        return null;
    }
}
