// Stand-in for the video player SDK's com.jwplayer.ui.captions.ReviewCompleteListener, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.captions;

public class ReviewCompleteListener {
    public java.lang.Object buffer;

    public ReviewCompleteListener() {
    }
}
