// Stand-in for the video player SDK's com.longtailvideo.jwplayer.events.types.ErrorEvent2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.events.types;

public class ErrorEvent2 extends com.jwplayer.pub.api.events.ErrorEvent {
    public ErrorEvent2(com.jwplayer.pub.api.JWPlayer p0, java.lang.String p1, int p2, int p3) {
        this.message = p1;
        this.errorCode = p3;
    }
}
