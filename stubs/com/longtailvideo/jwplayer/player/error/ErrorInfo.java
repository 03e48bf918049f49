// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.error.ErrorInfo, which is not served.
// Only the members the code calls; it holds the error code and its key.
package com.longtailvideo.jwplayer.player.error;

public class ErrorInfo {
    public final int code;

    public final com.jwplayer.pub.api.errors.ExceptionKey type;

    public ErrorInfo(int p0, com.jwplayer.pub.api.errors.ExceptionKey p1) {
        this.code = p0;
        this.type = p1;
    }
}
