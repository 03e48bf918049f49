// Stand-in for the video player SDK's com.jwplayer.control.media.MediaProviderImpl, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.control.media;

public class MediaProviderImpl {
    public com.longtailvideo.jwplayer.core.media.MediaPlayerAdapter player;

    public MediaProviderImpl() {
    }
}
