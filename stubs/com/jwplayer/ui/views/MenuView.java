// Stand-in for the video player SDK's com.jwplayer.ui.views.MenuView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

/**
 * Holds menu state in public fields and builds its four submenu views lazily, each made on the
 * first call to its getter and kept for later calls, with the audio-track and captions submenus
 * given a null attribute set. The open, refresh, layout and lettered methods have empty bodies,
 * and update ignores its registry and always shows the view.
 */
public class MenuView extends android.widget.FrameLayout implements com.jwplayer.ui.UiComponent {
    public android.widget.TextView E;

    public java.lang.Object a;

    public java.lang.String a0;

    public com.jwplayer.ui.views.AudiotracksSubmenuView audioTracksSubmenu;

    public java.lang.Object b;

    public java.lang.String b0;

    public com.jwplayer.ui.views.CaptionsSubmenuView captionsSubmenu;

    public static int d0;

    public java.lang.Object e;

    public java.util.HashMap hiddenSettings;

    public java.util.List menuEntries;

    public com.jwplayer.ui.views.PlaybackRatesSubmenuView playbackRateSubmenu;

    public java.lang.Object playbackRateTitle;

    public java.lang.Object playbackRateViewModel;

    public com.jwplayer.ui.views.QualitySubmenuView qualitySubmenu;

    public java.lang.Object qualityTitle;

    public java.lang.Object qualityViewModel;

    public java.lang.String selectedCaption;

    public java.lang.String selectedQuality;

    public android.widget.TextView submenuTitle;

    public java.lang.Object viewModel;

    public MenuView(android.content.Context p0) {
        super(p0);
    }

    public void applyLiveState() {
    }

    public void e() {
    }

    public void f() {
    }

    public void g() {
    }

    // the submenus are made when first asked for
    public com.jwplayer.ui.views.AudiotracksSubmenuView getAudiotracksSubmenuView() {
        if (audioTracksSubmenu == null) {
            audioTracksSubmenu = new com.jwplayer.ui.views.AudiotracksSubmenuView(getContext(), null);
        }
        return audioTracksSubmenu;
    }

    public com.jwplayer.ui.views.CaptionsSubmenuView getCaptionsSubmenuView() {
        if (captionsSubmenu == null) {
            captionsSubmenu = new com.jwplayer.ui.views.CaptionsSubmenuView(getContext(), null);
        }
        return captionsSubmenu;
    }

    public com.jwplayer.ui.views.PlaybackRatesSubmenuView getPlaybackRatesSubmenuView() {
        if (playbackRateSubmenu == null) {
            playbackRateSubmenu = new com.jwplayer.ui.views.PlaybackRatesSubmenuView(getContext());
        }
        return playbackRateSubmenu;
    }

    public com.jwplayer.ui.views.QualitySubmenuView getQualitySubmenuView() {
        if (qualitySubmenu == null) {
            qualitySubmenu = new com.jwplayer.ui.views.QualitySubmenuView(getContext());
        }
        return qualitySubmenu;
    }

    public void openAudioCaptionsSubmenu() {
    }

    public void openSubmenu() {
    }

    public void refreshLayout(boolean p0) {
    }

    public void refreshMenu() {
    }

    public static class MenuEntry {
        public MenuEntry() {
        }

        public MenuEntry(com.jwplayer.pub.api.UiGroup p0, java.lang.Object p1) {
        }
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
