// Stand-in for the video player SDK's com.jwplayer.ui.views.ControlsContainerView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class ControlsContainerView extends android.widget.FrameLayout {
    public android.view.View H;

    public android.view.View R_2;

    public static int a0;

    public ControlsContainerView(android.content.Context p0) {
        super(p0);
    }

    public com.jwplayer.ui.views.CastingMenuView getCastingMenuView() {
        return null;
    }

    public com.jwplayer.ui.views.CenterControlsView getCenterControlsView() {
        return null;
    }

    public com.jwplayer.ui.views.ChaptersView getChaptersView() {
        return null;
    }

    public com.jwplayer.ui.views.ControlbarView getControlbarView() {
        return null;
    }

    public com.jwplayer.ui.views.ErrorView getErrorView() {
        return null;
    }

    public com.jwplayer.ui.views.LogoView getLogoView() {
        return null;
    }

    public com.jwplayer.ui.views.MenuView getMenuView() {
        return null;
    }

    public com.jwplayer.ui.views.NextUpView getNextUpView() {
        return null;
    }

    public com.jwplayer.ui.views.OverlayView getOverlayView() {
        return null;
    }

    public com.jwplayer.ui.views.PlaylistView getPlaylistView() {
        return null;
    }

    public com.jwplayer.ui.views.SideSeekView getSideSeekView() {
        return null;
    }

    public android.view.View getVastView() {
        return null;
    }

    public void s() {
    }
}
