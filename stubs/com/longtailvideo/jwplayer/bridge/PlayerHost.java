// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.PlayerHost, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge;

public class PlayerHost {
    public PlayerHost() {
    }

    public void evaluate(java.lang.String p0, boolean p1, boolean p2, com.longtailvideo.jwplayer.license.LicenseCategory[] p3) {
    }

    public void evaluate(java.lang.String p0, boolean p1, boolean p2) {
    }

    public void executeScript(java.lang.String p0, boolean p1, boolean p2) {
    }

    public void executeScript(java.lang.String p0, boolean p1, boolean p2, com.longtailvideo.jwplayer.license.LicenseCategory[] p3) {
    }

    public java.lang.Object runScript(java.lang.String p0, boolean p1, boolean p2) {
        return null;
    }

    public void runScript(java.lang.String p0, boolean p1, boolean p2, com.longtailvideo.jwplayer.license.LicenseCategory[] p3) {
    }
}
