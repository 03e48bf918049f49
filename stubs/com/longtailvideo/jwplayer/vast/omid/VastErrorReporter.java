// Stand-in for the video player SDK's com.longtailvideo.jwplayer.vast.omid.VastErrorReporter, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.vast.omid;

public class VastErrorReporter {
    public VastErrorReporter() {
    }

    public void reportError(int p0, java.lang.String p1) {
    }
}
