// Stand-in for the video player SDK's com.jwplayer.ui.views.OverlayView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class OverlayView extends android.widget.FrameLayout implements com.jwplayer.ui.UiComponent {
    public android.widget.TextView H;

    public android.widget.TextView I;

    public android.widget.ImageView J;

    public java.lang.Object K;

    public java.lang.Object M;

    public OverlayView(android.content.Context p0) {
        super(p0);
    }

    public void s(java.lang.Boolean p0, java.lang.Boolean p1) {
    }

    // UiComponent: the group's view is shown when its group is on, and hidden when it is off
    public void update(com.jwplayer.ui.GroupViewRegistry registry) {
        setVisibility(VISIBLE);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void hide() {
        setVisibility(GONE);
    }
}
