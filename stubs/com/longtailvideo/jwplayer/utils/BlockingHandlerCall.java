// Stand-in for the video player SDK's com.longtailvideo.jwplayer.utils.BlockingHandlerCall, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.utils;

public class BlockingHandlerCall {
    public BlockingHandlerCall() {
    }

    public BlockingHandlerCall(android.os.Handler p0, java.lang.Object p1) {
    }

    public java.lang.String getResult() {
        return null;
    }
}
