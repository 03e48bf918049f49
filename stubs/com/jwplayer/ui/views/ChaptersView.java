// Stand-in for the video player SDK's com.jwplayer.ui.views.ChaptersView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class ChaptersView extends androidx.constraintlayout.widget.ConstraintLayout {
    public com.jwplayer.ui.c.g H;

    public java.lang.Object L;

    public static int N;

    public ChaptersView(android.content.Context p0) {
        super(p0);
    }
}
