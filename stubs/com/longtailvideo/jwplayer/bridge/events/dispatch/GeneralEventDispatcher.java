// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.dispatch.GeneralEventDispatcher, which is not served.
// The in-tree PlayerLifecycleDispatcher under another fragment's name.
package com.longtailvideo.jwplayer.bridge.events.dispatch;

public class GeneralEventDispatcher extends com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher {
    public GeneralEventDispatcher(android.os.Handler p0) {
        super(p0);
    }

    public void addListener(com.longtailvideo.jwplayer.bridge.events.types.GeneralEventType p0, com.longtailvideo.jwplayer.setup.SetupWaiter p1) {
    }
}
