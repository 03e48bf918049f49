// Stand-in for the video player SDK's com.jwplayer.pub.api.configuration.ads.AdRules, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.configuration.ads;

public class AdRules {
    public java.lang.Object a;

    public java.lang.Object b;

    public java.lang.Object c_3;

    public java.lang.Object d;

    public AdRules() {
    }

    public AdRules(com.jwplayer.pub.api.configuration.ads.AdRules.Builder p0) {
    }

    public static class Builder {
        public java.lang.Integer a;

        public java.lang.Integer b;

        public java.lang.Integer c;

        public java.lang.String d;

        public Builder() {
        }
    }
}
