// Stand-in for the video player SDK's com.jwplayer.pub.api.media.ads.AdBreak, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.media.ads;

public class AdBreak {
    public java.util.List<java.lang.String> a;

    public java.lang.Object c;

    public java.lang.Object d;

    public java.util.Map<java.lang.String, java.lang.String> e;

    public AdBreak() {
    }

    public AdBreak(com.jwplayer.pub.api.media.ads.AdBreak.Builder p0) {
    }

    public java.lang.Object a() {
        return null;
    }

    public static class Builder {
        public java.util.ArrayList a;

        public java.lang.String b;

        public com.jwplayer.pub.api.media.ads.AdType c;

        public java.lang.Integer d;

        public java.util.HashMap e;

        public java.lang.String offset;

        public java.util.ArrayList tags;

        public Builder() {
        }
    }
}
