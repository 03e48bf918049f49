// Stand-in for the video player SDK's com.jwplayer.ui.views.MenuView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class MenuView extends android.widget.FrameLayout {
    public android.widget.TextView E;

    public java.lang.Object a;

    public java.lang.String a0;

    public java.lang.Object audioTracksSubmenu;

    public java.lang.Object b;

    public java.lang.String b0;

    public java.lang.Object captionsSubmenu;

    public static int d0;

    public java.lang.Object e;

    public java.util.HashMap hiddenSettings;

    public java.util.List menuEntries;

    public java.lang.Object playbackRateSubmenu;

    public java.lang.Object playbackRateTitle;

    public java.lang.Object playbackRateViewModel;

    public java.lang.Object qualitySubmenu;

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

    public com.jwplayer.ui.views.AudiotracksSubmenuView getAudiotracksSubmenuView() {
        return null;
    }

    public com.jwplayer.ui.views.CaptionsSubmenuView getCaptionsSubmenuView() {
        return null;
    }

    public com.jwplayer.ui.views.PlaybackRatesSubmenuView getPlaybackRatesSubmenuView() {
        return null;
    }

    public com.jwplayer.ui.views.QualitySubmenuView getQualitySubmenuView() {
        return null;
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
}
