// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.dispatch.GeneralEventDispatcher, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.events.dispatch;

public class GeneralEventDispatcher {
    public GeneralEventDispatcher() {
    }

    public GeneralEventDispatcher(android.os.Handler p0) {
    }

    public void addListener(com.longtailvideo.jwplayer.bridge.events.types.GeneralEventType p0, com.longtailvideo.jwplayer.setup.SetupWaiter p1) {
    }
}
