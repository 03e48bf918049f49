// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.cast.ErrorReporter, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core.cast;

public class ErrorReporter {
    public ErrorReporter() {
    }

    public void reportError(int p0, java.lang.String p1) {
    }
}
