// Stand-in for the video player SDK's com.jwplayer.pub.api.license.LicenseUtil, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.license;

public class LicenseUtil {
    public LicenseUtil() {
    }

    public static void a(java.lang.Object p0) {
    }
}
