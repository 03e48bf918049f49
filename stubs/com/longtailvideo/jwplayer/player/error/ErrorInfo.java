// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.error.ErrorInfo, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player.error;

public class ErrorInfo {
    public boolean code;

    public java.lang.Object type;

    public ErrorInfo() {
    }

    public ErrorInfo(int p0, com.jwplayer.pub.api.errors.ExceptionKey p1) {
    }
}
