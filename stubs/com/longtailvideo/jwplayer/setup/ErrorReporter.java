// Stand-in for the video player SDK's com.longtailvideo.jwplayer.setup.ErrorReporter, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.setup;

public class ErrorReporter {
    public ErrorReporter() {
    }
}
