// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.events.reporting.PrimaryCaption, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core.events.reporting;

public class PrimaryCaption {
    public PrimaryCaption() {
    }

    public void dispatch(java.lang.Object p0, com.jwplayer.pub.api.events.WarningEvent p1) {
    }

    public void reportError(int p0, java.lang.String p1) {
    }
}
