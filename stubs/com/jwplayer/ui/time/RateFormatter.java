// Stand-in for the video player SDK's com.jwplayer.ui.time.RateFormatter, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.time;

public class RateFormatter {
    public RateFormatter() {
    }

    public static java.lang.Object format(java.lang.Double p0) {
        return null;
    }
}
