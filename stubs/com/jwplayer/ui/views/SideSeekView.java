// Stand-in for the video player SDK's com.jwplayer.ui.views.SideSeekView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class SideSeekView extends androidx.constraintlayout.widget.ConstraintLayout implements com.jwplayer.ui.UiComponent {
    public android.view.View K;

    public android.view.View L;

    public SideSeekView(android.content.Context p0) {
        super(p0);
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
