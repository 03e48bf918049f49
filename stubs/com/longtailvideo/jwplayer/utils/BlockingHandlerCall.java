// Stand-in for the video player SDK's com.longtailvideo.jwplayer.utils.BlockingHandlerCall, which is not served.
// Runs the supplier on the handler's thread and waits for its value, like SyncHandlerTask.
package com.longtailvideo.jwplayer.utils;

public class BlockingHandlerCall extends SyncHandlerTask<java.lang.Object> {
    public BlockingHandlerCall(android.os.Handler p0, com.longtailvideo.jwplayer.o.p_2.a_2 p1) {
        super(p0, p1);
    }
}
