// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.scripts.CurrentSessionTask, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.scripts;

public class CurrentSessionTask extends com.longtailvideo.jwplayer.events.source.EventSourceHolder {
    public CurrentSessionTask() {
    }

    public CurrentSessionTask(java.lang.Object p0) {
    }
}
