// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.dispatch.ResizeEventDispatcher, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.events.dispatch;

public class ResizeEventDispatcher {
    public ResizeEventDispatcher() {
    }

    public ResizeEventDispatcher(android.os.Handler p0) {
    }
}
