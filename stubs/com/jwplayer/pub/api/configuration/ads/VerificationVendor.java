// Stand-in for the video player SDK's com.jwplayer.pub.api.configuration.ads.VerificationVendor, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.configuration.ads;

public class VerificationVendor {
    public java.lang.String javascriptResourceUrl;

    public java.util.List<java.lang.String> trackingUrls;

    public java.lang.String vendorKey;

    public java.lang.String verificationParameters;

    public VerificationVendor() {
    }

    public VerificationVendor(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.util.ArrayList p3) {
    }
}
