// Stand-in for the video player SDK's com.jwplayer.ui.views.PlaylistPosterView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class PlaylistPosterView extends android.widget.FrameLayout {
    public android.widget.ImageView a;

    public android.widget.TextView b;

    public PlaylistPosterView(android.content.Context p0) {
        super(p0);
    }

    public void setDuration(int p0) {
    }

    public void setJustWatchedVisibility(boolean p0) {
    }
}
