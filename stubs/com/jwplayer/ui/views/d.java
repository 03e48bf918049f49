// Stand-in for the video player SDK's com.jwplayer.ui.views.d, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class d extends android.widget.FrameLayout {
    public d(android.content.Context p0) {
        super(p0);
    }
}
