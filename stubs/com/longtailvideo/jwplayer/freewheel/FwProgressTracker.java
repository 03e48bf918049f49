// Stand-in for the video player SDK's com.longtailvideo.jwplayer.freewheel.FwProgressTracker, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.freewheel;

public class FwProgressTracker {
    public FwProgressTracker() {
    }

    public FwProgressTracker(com.longtailvideo.jwplayer.core.tracking.ContextTracker p0) {
    }
}
