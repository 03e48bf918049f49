// Stand-in for the video player SDK's com.longtailvideo.jwplayer.fullscreen.FullscreenHandlerHolder, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.fullscreen;

public class FullscreenHandlerHolder {
    public java.lang.Object fullscreenHandler;

    public FullscreenHandlerHolder() {
    }

    public FullscreenHandlerHolder(android.os.Handler p0) {
    }
}
