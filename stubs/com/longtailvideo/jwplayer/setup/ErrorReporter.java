// Stand-in for the video player SDK's com.longtailvideo.jwplayer.setup.ErrorReporter, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.setup;

public class ErrorReporter extends com.longtailvideo.jwplayer.core.cast.ErrorReporter {
    public ErrorReporter() {
    }
}
