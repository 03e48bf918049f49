// Stand-in for the video player SDK's com.jwplayer.ui.views.VastAdsView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class VastAdsView extends android.widget.FrameLayout implements com.jwplayer.ui.UiComponent {
    public static int D;

    public com.jwplayer.ui.c.v_2 a;

    public android.view.View c;

    public android.view.View d;

    public android.view.View e;

    public android.view.View f;

    public android.widget.TextView g;

    public android.widget.TextView h;

    public android.view.View i;

    public android.widget.ProgressBar j;

    public android.view.View o;

    public boolean p;

    public VastAdsView(android.content.Context p0) {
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
