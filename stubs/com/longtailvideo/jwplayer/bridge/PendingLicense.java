// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.PendingLicense, which is not served.
// A script call held back until the player is ready or its licence is known.
package com.longtailvideo.jwplayer.bridge;

public class PendingLicense {
    public final java.lang.String script;

    public final boolean logErrors;

    public final com.longtailvideo.jwplayer.license.LicenseCategory[] licenseCategories;

    public PendingLicense(java.lang.String p0, boolean p1, com.longtailvideo.jwplayer.license.LicenseCategory[] p2) {
        this.script = p0;
        this.logErrors = p1;
        this.licenseCategories = p2;
    }
}
