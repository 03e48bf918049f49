// Stand-in for the video player SDK's com.longtailvideo.jwplayer.license.LicenseEdition, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.license;

public class LicenseEdition {
    public static com.longtailvideo.jwplayer.license.LicenseEdition DEVELOPER;

    public static com.longtailvideo.jwplayer.license.LicenseEdition ENTERPRISE;

    public static com.longtailvideo.jwplayer.license.LicenseEdition FREE;

    public static com.longtailvideo.jwplayer.license.LicenseEdition INVALID;

    public static com.longtailvideo.jwplayer.license.LicenseEdition LEGACY_ADS;

    public static com.longtailvideo.jwplayer.license.LicenseEdition TRIAL;

    public static com.longtailvideo.jwplayer.license.LicenseEdition UNLIMITED;

    public LicenseEdition() {
    }
}
