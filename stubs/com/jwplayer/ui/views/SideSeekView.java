// Stand-in for the video player SDK's com.jwplayer.ui.views.SideSeekView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class SideSeekView extends androidx.constraintlayout.widget.ConstraintLayout {
    public android.view.View K;

    public android.view.View L;

    public SideSeekView(android.content.Context p0) {
        super(p0);
    }
}
