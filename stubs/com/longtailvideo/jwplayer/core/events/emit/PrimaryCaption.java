// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.events.emit.PrimaryCaption, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core.events.emit;

public class PrimaryCaption extends com.longtailvideo.jwplayer.bridge.events.reporting.PrimaryCaption {
    public PrimaryCaption() {
    }

    public void emit(java.lang.Object p0, com.jwplayer.pub.api.events.WarningEvent p1) {
    }
}
