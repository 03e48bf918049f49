// Stand-in for the video player SDK's com.longtailvideo.jwplayer.license.LicenseCategory, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.license;

public enum LicenseCategory {
    SETUP, ADS, DRM, IMA_DAI;
}
