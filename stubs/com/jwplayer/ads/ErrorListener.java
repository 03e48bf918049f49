// Stand-in for the video player SDK's com.jwplayer.ads.ErrorListener, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ads;

public class ErrorListener implements com.google.ads.interactivemedia.v3.api.AdErrorEvent.AdErrorListener {
    public ErrorListener() {
    }

    public ErrorListener(java.lang.Object p0) {
    }

    // ads are not played here, so an ad error has nothing to stop
    public void onAdError(com.google.ads.interactivemedia.v3.api.AdErrorEvent p0) {
    }
}
