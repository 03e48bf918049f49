// Stand-in for the video player SDK's com.longtailvideo.jwplayer.setup.PlayerSetupScripts, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.setup;

public class PlayerSetupScripts extends com.longtailvideo.jwplayer.analytics.NetworkReporter {
    public PlayerSetupScripts() {
    }

    public PlayerSetupScripts(java.lang.Object p0) {
    }
}
