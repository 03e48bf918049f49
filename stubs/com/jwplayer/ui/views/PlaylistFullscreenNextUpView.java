// Stand-in for the video player SDK's com.jwplayer.ui.views.PlaylistFullscreenNextUpView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class PlaylistFullscreenNextUpView extends androidx.constraintlayout.widget.ConstraintLayout {
    public PlaylistFullscreenNextUpView(android.content.Context p0) {
        super(p0);
    }

    public void setTitle(java.lang.String p0) {
    }

    public void setNextUpText(java.lang.String p0) {
    }
}
