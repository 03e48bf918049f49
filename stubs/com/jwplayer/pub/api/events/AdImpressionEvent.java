// Stand-in for the video player SDK's com.jwplayer.pub.api.events.AdImpressionEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class AdImpressionEvent extends com.jwplayer.pub.api.events.Event {
    public java.lang.String adId;

    public com.jwplayer.pub.api.media.ads.AdPosition adPosition;

    public com.jwplayer.pub.api.media.ads.AdClient client;

    public int podCount;

    public int sequence;

    public java.lang.Integer skipOffset;

    public java.lang.String title;

    public java.util.List<com.jwplayer.pub.api.configuration.ads.VerificationVendor> verificationVendors;

    public AdImpressionEvent() {
    }

    public AdImpressionEvent(com.jwplayer.pub.api.JWPlayer p0, com.jwplayer.pub.api.media.ads.AdPosition p1, java.lang.String p2, java.lang.String p3, java.lang.String p4, com.jwplayer.pub.api.media.ads.AdClient p5, java.lang.String p6, java.lang.String p7, com.jwplayer.pub.api.media.playlists.MediaFile p8, java.lang.String p9, java.lang.String p10, int p11, int p12, java.util.ArrayList p13, java.lang.Integer p14) {
        super(p0);
        this.adPosition = p1;
        this.adId = p2;
        this.adId = p3;
        this.adId = p4;
        this.client = p5;
        this.adId = p6;
        this.adId = p7;
        this.adId = p9;
        this.adId = p10;
    }
}
