// Stand-in for the video player SDK's com.jwplayer.ui.views.LogoView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class LogoView extends androidx.constraintlayout.widget.ConstraintLayout implements com.jwplayer.ui.UiComponent {
    public android.widget.ImageView H;

    public java.lang.Object I;

    public java.lang.Object K;

    public LogoView(android.content.Context p0) {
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
