// Stand-in for the video player SDK's com.jwplayer.ui.views.ControlsContainerView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

/**
 * Keeps twelve child views of the player controls, each built from this view's context on the
 * first call to its getter and held in a public field, so later calls return that same object
 * unless a caller replaces the field. Visibility goes only through Android's own setVisibility:
 * update ignores its registry argument and always shows the view, hide sets it to GONE, and
 * isVisible reports whether it is VISIBLE.
 */
public class ControlsContainerView extends androidx.constraintlayout.widget.ConstraintLayout implements com.jwplayer.ui.UiComponent {
    public android.view.View H;

    public android.view.View R_2;

    public static int a0;

    // the child views, made when first asked for; like the container they draw nothing
    public com.jwplayer.ui.views.CastingMenuView castingMenuView;

    public com.jwplayer.ui.views.CenterControlsView centerControlsView;

    public com.jwplayer.ui.views.ChaptersView chaptersView;

    public com.jwplayer.ui.views.ControlbarView controlbarView;

    public com.jwplayer.ui.views.ErrorView errorView;

    public com.jwplayer.ui.views.LogoView logoView;

    public com.jwplayer.ui.views.MenuView menuView;

    public com.jwplayer.ui.views.NextUpView nextUpView;

    public com.jwplayer.ui.views.OverlayView overlayView;

    public com.jwplayer.ui.views.PlaylistView playlistView;

    public com.jwplayer.ui.views.SideSeekView sideSeekView;

    public com.jwplayer.ui.views.VastAdsView vastView;

    public ControlsContainerView(android.content.Context p0) {
        super(p0);
    }

    // inflated from the player's layout
    public ControlsContainerView(android.content.Context p0, android.util.AttributeSet p1) {
        super(p0, p1);
    }

    public com.jwplayer.ui.views.CastingMenuView getCastingMenuView() {
        if (castingMenuView == null) {
            castingMenuView = new com.jwplayer.ui.views.CastingMenuView(getContext());
        }
        return castingMenuView;
    }

    public com.jwplayer.ui.views.CenterControlsView getCenterControlsView() {
        if (centerControlsView == null) {
            centerControlsView = new com.jwplayer.ui.views.CenterControlsView(getContext());
        }
        return centerControlsView;
    }

    public com.jwplayer.ui.views.ChaptersView getChaptersView() {
        if (chaptersView == null) {
            chaptersView = new com.jwplayer.ui.views.ChaptersView(getContext());
        }
        return chaptersView;
    }

    public com.jwplayer.ui.views.ControlbarView getControlbarView() {
        if (controlbarView == null) {
            controlbarView = new com.jwplayer.ui.views.ControlbarView(getContext());
        }
        return controlbarView;
    }

    public com.jwplayer.ui.views.ErrorView getErrorView() {
        if (errorView == null) {
            errorView = new com.jwplayer.ui.views.ErrorView(getContext());
        }
        return errorView;
    }

    public com.jwplayer.ui.views.LogoView getLogoView() {
        if (logoView == null) {
            logoView = new com.jwplayer.ui.views.LogoView(getContext());
        }
        return logoView;
    }

    public com.jwplayer.ui.views.MenuView getMenuView() {
        if (menuView == null) {
            menuView = new com.jwplayer.ui.views.MenuView(getContext());
        }
        return menuView;
    }

    public com.jwplayer.ui.views.NextUpView getNextUpView() {
        if (nextUpView == null) {
            nextUpView = new com.jwplayer.ui.views.NextUpView(getContext());
        }
        return nextUpView;
    }

    public com.jwplayer.ui.views.OverlayView getOverlayView() {
        if (overlayView == null) {
            overlayView = new com.jwplayer.ui.views.OverlayView(getContext());
        }
        return overlayView;
    }

    public com.jwplayer.ui.views.PlaylistView getPlaylistView() {
        if (playlistView == null) {
            playlistView = new com.jwplayer.ui.views.PlaylistView(getContext());
        }
        return playlistView;
    }

    public com.jwplayer.ui.views.SideSeekView getSideSeekView() {
        if (sideSeekView == null) {
            sideSeekView = new com.jwplayer.ui.views.SideSeekView(getContext());
        }
        return sideSeekView;
    }

    public com.jwplayer.ui.views.VastAdsView getVastView() {
        if (vastView == null) {
            vastView = new com.jwplayer.ui.views.VastAdsView(getContext());
        }
        return vastView;
    }

    public void s() {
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
