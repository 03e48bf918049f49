// Stand-in for the video player SDK's com.jwplayer.pub.api.configuration.DrmConfig, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.configuration;

public class DrmConfig {
    public java.lang.String licenseUri;

    public DrmConfig() {
    }
}
