// Stand-in for the video player SDK's com.jwplayer.ui.views.NextUpView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class NextUpView extends android.widget.FrameLayout implements com.jwplayer.ui.UiComponent {
    public android.widget.ImageView b;

    public android.widget.TextView c;

    public android.widget.TextView d;

    public java.lang.Object e;

    public com.jwplayer.ui.c.m_2 f;

    public java.lang.String h;

    public java.lang.String i;

    public NextUpView(android.content.Context p0) {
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
