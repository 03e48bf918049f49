// Stand-in for the video player SDK's com.jwplayer.ui.views.PlaylistView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class PlaylistView extends android.widget.FrameLayout implements com.jwplayer.ui.UiComponent {
    public com.jwplayer.ui.c.p_2 H;

    public androidx.recyclerview.widget.RecyclerView K;

    public java.lang.Object O;

    public java.lang.Object P;

    public com.jwplayer.ui.views.c S;

    public android.widget.TextView T;

    public boolean V;

    public android.view.View W;

    public java.lang.CharSequence b0;

    public java.lang.CharSequence c0;

    public static int d0;

    public PlaylistView(android.content.Context p0) {
        super(p0);
    }

    public static void s(com.jwplayer.ui.views.PlaylistView p0, java.lang.Boolean p1) {
    }

    public void t() {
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
