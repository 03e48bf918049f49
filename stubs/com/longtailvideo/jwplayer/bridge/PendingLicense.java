// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.PendingLicense, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge;

public class PendingLicense {
    public java.lang.Object callback;

    public com.longtailvideo.jwplayer.license.LicenseCategory[] categories;

    public java.lang.Object command;

    public java.lang.Object licenseCategories;

    public java.lang.Object logErrors;

    public java.lang.Object script;

    public PendingLicense() {
    }

    public PendingLicense(java.lang.String p0, boolean p1, com.longtailvideo.jwplayer.license.LicenseCategory[] p2) {
        this.categories = p2;
    }
}
