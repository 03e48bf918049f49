// Stand-in for the video player SDK's com.longtailvideo.jwplayer.utils.SyncHandlerTask, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.utils;

public class SyncHandlerTask<T0> {
    public SyncHandlerTask() {
    }

    public SyncHandlerTask(android.os.Handler p0, java.lang.Object p1) {
    }

    public java.lang.Long getResult() {
        return null;
    }
}
