// Stand-in for the video player SDK's com.jwplayer.pub.api.media.playlists.MediaFile, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.media.playlists;

public class MediaFile {
    public MediaFile() {
    }

    public MediaFile(java.lang.String p0) {
    }
}
