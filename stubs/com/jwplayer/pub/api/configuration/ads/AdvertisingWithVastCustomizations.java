// Stand-in for the video player SDK's com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.configuration.ads;

/**
 * Adds public fields to AdvertisingConfig for ad, pod and skip messages, skip offset, AdRules and
 * an OmidConfig. The Builder is a set of chained setters, each storing one value and returning the
 * same builder. It has no build method of its own. The subclass builders' a() methods copy only
 * their own field and the client, so values set here reach no built config in this stub.
 */
public class AdvertisingWithVastCustomizations extends com.jwplayer.pub.api.configuration.ads.AdvertisingConfig {
    public java.lang.String adMessage;

    public java.lang.Object b;

    public java.lang.Object c;

    public java.lang.Object d;

    public java.lang.Object e;

    public java.lang.Object f;

    public java.lang.Object g;

    public java.lang.Object h;

    public java.lang.Object i;

    public java.lang.Object j;

    public com.jwplayer.pub.api.configuration.ads.AdRules o;

    public com.jwplayer.pub.api.configuration.ads.OmidConfig omidConfig;

    public java.lang.Object p;

    public java.lang.String podMessage;

    public java.lang.String skipMessage;

    public java.lang.Integer skipOffset;

    public java.lang.String skipText;

    public AdvertisingWithVastCustomizations() {
    }

    public static class Builder {
        public java.lang.String b;

        public java.lang.String c;

        public java.lang.Integer d;

        public java.lang.String e;

        public java.lang.String f;

        public com.jwplayer.pub.api.configuration.ads.AdRules g;

        public java.lang.Boolean h;

        public java.lang.Integer i;

        public java.lang.String j;

        public com.jwplayer.pub.api.configuration.ads.OmidConfig k;

        public java.lang.Integer l;

        public java.lang.Boolean m;

        public Builder() {
        }

        public com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations.Builder b(java.lang.String p0) {
            this.b = p0;
            return this;
        }

        public com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations.Builder c(java.lang.String p0) {
            this.c = p0;
            return this;
        }

        public com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations.Builder d(java.lang.Integer p0) {
            this.d = p0;
            return this;
        }

        public com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations.Builder e(java.lang.String p0) {
            this.e = p0;
            return this;
        }

        public com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations.Builder f(java.lang.String p0) {
            this.f = p0;
            return this;
        }

        public com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations.Builder g(com.jwplayer.pub.api.configuration.ads.AdRules p0) {
            this.g = p0;
            return this;
        }

        public com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations.Builder h(java.lang.Boolean p0) {
            this.h = p0;
            return this;
        }

        public com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations.Builder i(java.lang.Integer p0) {
            this.i = p0;
            return this;
        }

        public com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations.Builder j(java.lang.String p0) {
            this.j = p0;
            return this;
        }

        public com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations.Builder k(com.jwplayer.pub.api.configuration.ads.OmidConfig p0) {
            this.k = p0;
            return this;
        }

        public com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations.Builder l(java.lang.Integer p0) {
            this.l = p0;
            return this;
        }

        public com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations.Builder m(java.lang.Boolean p0) {
            this.m = p0;
            return this;
        }
    }
}
