// Stand-in for the video player SDK's com.longtailvideo.jwplayer.freewheel.media.ads.FwSettings, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.freewheel.media.ads;

public class FwSettings {
    public FwSettings() {
    }

    public FwSettings(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4) {
    }

    public java.util.Map getCustomParams() {
        return null;
    }

    public java.lang.Object getMediaId() {
        return null;
    }

    public java.lang.Object getNetworkId() {
        return null;
    }

    public java.lang.Object getProfile() {
        return null;
    }

    public java.lang.Object getServerUrl() {
        return null;
    }

    public java.lang.Object getSiteSectionId() {
        return null;
    }

    public void merge(com.longtailvideo.jwplayer.freewheel.media.ads.FwSettings p0) {
    }
}
