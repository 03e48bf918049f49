// Stand-in for the video player SDK's com.longtailvideo.jwplayer.license.LicenseCategory, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.license;

public class LicenseCategory {
    public static com.longtailvideo.jwplayer.license.LicenseCategory ADS;

    public static com.longtailvideo.jwplayer.license.LicenseCategory DRM;

    public static com.longtailvideo.jwplayer.license.LicenseCategory IMA_DAI;

    public static com.longtailvideo.jwplayer.license.LicenseCategory SETUP;

    public LicenseCategory() {
    }
}
