// Stand-in for the video player SDK's com.jwplayer.pub.api.media.playlists.MediaSource, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.media.playlists;

public class MediaSource {
    public java.lang.String file;

    public boolean isDefault;

    public java.lang.Object options;

    public com.jwplayer.pub.api.media.playlists.MediaType mediaType;

    public MediaSource() {
    }
}
