// Stand-in for the video player SDK's com.jwplayer.ui.views.ErrorView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class ErrorView extends android.widget.FrameLayout {
    public android.widget.TextView H;

    public android.widget.TextView I;

    public java.lang.String J;

    public java.lang.Object K;

    public ErrorView(android.content.Context p0) {
        super(p0);
    }
}
