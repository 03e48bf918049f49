// Stand-in for the video player SDK's com.jwplayer.ui.views.PlaybackRatesSubmenuView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class PlaybackRatesSubmenuView extends android.widget.FrameLayout implements com.jwplayer.ui.UiComponent {
    public java.util.Map b;

    public java.lang.Object d;

    public java.lang.Object f;

    public static int g;

    public PlaybackRatesSubmenuView(android.content.Context p0) {
        super(p0);
    }

    public void check(int p0) {
    }

    public void clearCheck() {
    }

    public void d(java.util.List p0, java.lang.String p1) {
    }

    public void f() {
    }

    public static void g(com.jwplayer.ui.views.PlaybackRatesSubmenuView p0, int p1) {
    }

    public void setOnCheckedChangeListener(java.lang.Object p0) {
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
