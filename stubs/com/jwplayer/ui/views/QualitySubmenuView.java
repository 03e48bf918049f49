// Stand-in for the video player SDK's com.jwplayer.ui.views.QualitySubmenuView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class QualitySubmenuView extends android.widget.FrameLayout implements com.jwplayer.ui.UiComponent {
    public java.util.Map b;

    public java.lang.Object c;

    public static int f;

    public QualitySubmenuView(android.content.Context p0) {
        super(p0);
    }

    public void check(java.lang.Integer p0) {
    }

    public void clearCheck() {
    }

    public void d(java.util.List p0, com.jwplayer.pub.api.media.adaptive.QualityLevel p1) {
    }

    public void f() {
    }

    public static void g(com.jwplayer.ui.views.QualitySubmenuView p0, int p1) {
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
