// Stand-in for the video player SDK's com.jwplayer.ui.captions.ReviewCompleteListener, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.captions;

public class ReviewCompleteListener {
    // The WebVTT parser's working buffer, reset with each caption file.
    public final androidx.media3.common.util.ParsableByteArray buffer = new androidx.media3.common.util.ParsableByteArray();

    public ReviewCompleteListener() {
    }
}
