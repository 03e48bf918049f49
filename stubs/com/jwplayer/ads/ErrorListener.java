// Stand-in for the video player SDK's com.jwplayer.ads.ErrorListener, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ads;

public class ErrorListener {
    public ErrorListener() {
    }

    public ErrorListener(java.lang.Object p0) {
    }
}
