// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.reporting.PrimaryCaption, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.events.reporting;

public class PrimaryCaption extends com.longtailvideo.jwplayer.core.events.reporting.PrimaryCaption {
    public PrimaryCaption() {
    }

    public void reportError(int p0, java.lang.String p1) {
    }
}
