// Stand-in for the video player SDK's com.jwplayer.cast.CastSender, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.cast;

public class CastSender {
    public CastSender() {
    }

    public CastSender(java.lang.Object p0) {
    }
}
