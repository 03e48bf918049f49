// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.tracking.ContextTracker, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core.tracking;

public class ContextTracker {
    public ContextTracker() {
    }
}
