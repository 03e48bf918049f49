// Stand-in for the video player SDK's com.jwplayer.pub.api.configuration.ads.OmidConfig, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.configuration.ads;

public class OmidConfig {
    public java.util.List<java.lang.String> allowedVendors;

    public boolean enabled;

    public OmidConfig() {
    }

    public OmidConfig(boolean p0, java.util.ArrayList p1) {
        this.enabled = p0;
    }

    public static class Builder {
        public boolean a;

        public java.util.ArrayList b;

        public Builder() {
        }
    }
}
