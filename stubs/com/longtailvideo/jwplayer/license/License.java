// Stand-in for the video player SDK's com.longtailvideo.jwplayer.license.License, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.license;

public class License {
    public com.longtailvideo.jwplayer.license.LicenseEdition edition;

    public License() {
    }

    public License(com.longtailvideo.jwplayer.license.LicenseEdition p0) {
        this.edition = p0;
    }
}
