// Stand-in for the video player SDK's com.longtailvideo.jwplayer.playlist.util.MetadataSource, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.playlist.util;

public class MetadataSource {
    public MetadataSource() {
    }
}
