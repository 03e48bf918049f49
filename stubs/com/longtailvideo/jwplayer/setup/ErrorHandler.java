// Stand-in for the video player SDK's com.longtailvideo.jwplayer.setup.ErrorHandler, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.setup;

public class ErrorHandler {
    public ErrorHandler() {
    }

    public ErrorHandler(com.longtailvideo.jwplayer.setup.ErrorReporter p0) {
    }
}
