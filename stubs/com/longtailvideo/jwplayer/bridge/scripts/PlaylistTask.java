// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.scripts.PlaylistTask, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.scripts;

public class PlaylistTask {
    public PlaylistTask() {
    }

    public PlaylistTask(java.lang.Object p0, com.jwplayer.api.json.parsers.MediaItemParser p1) {
    }
}
