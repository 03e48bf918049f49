// Stand-in for the video player SDK's com.jwplayer.api.json.MediaSourceJson, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.json;

public class MediaSourceJson {
    public MediaSourceJson() {
    }

    public static long toJson(com.jwplayer.pub.api.media.playlists.MediaSource p0) {
        return 0L;
    }
}
