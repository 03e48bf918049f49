// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.dispatch.EventRegistry, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.events.dispatch;

public class EventRegistry {
    public EventRegistry() {
    }

    public void addListener(java.lang.Object p0, java.lang.Object p1) {
    }

    public void removeListener(java.lang.Object p0, java.lang.Object p1) {
    }
}
