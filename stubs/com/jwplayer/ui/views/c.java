// Stand-in for the video player SDK's com.jwplayer.ui.views.c, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class c extends android.widget.FrameLayout {
    public android.widget.ProgressBar J;

    public static int L;

    public c(android.content.Context p0) {
        super(p0);
    }

    public void s(java.lang.Integer p0, java.lang.Integer p1) {
    }

    public void setNextUpText(java.lang.String p0) {
    }

    public void setTitle(java.lang.String p0) {
    }

    public void t() {
    }
}
