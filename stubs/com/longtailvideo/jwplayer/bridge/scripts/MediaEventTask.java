// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.scripts.MediaEventTask, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.scripts;

public class MediaEventTask {
    public MediaEventTask() {
    }

    public MediaEventTask(java.lang.Object p0) {
    }
}
