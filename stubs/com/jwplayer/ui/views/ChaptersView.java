// Stand-in for the video player SDK's com.jwplayer.ui.views.ChaptersView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class ChaptersView extends android.widget.FrameLayout {
    public java.lang.Object L;

    public static int N;

    public java.lang.String getId() {
        return null;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getParent() {
        return null;
    }

    public void setVisibility(int p0) {
    }
}
