// Stand-in for the video player SDK's com.longtailvideo.jwplayer.license.LicenseEdition, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.license;

public enum LicenseEdition {
    INVALID, TRIAL, DEVELOPER, ENTERPRISE, UNLIMITED, LEGACY_ADS, FREE;
}
