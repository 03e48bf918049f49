// Stand-in for the video player SDK's com.jwplayer.pub.api.configuration.UiConfig, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.configuration;

/**
 * Holds UI flags and counters as plain public fields with no defaults assigned. The constructor
 * that takes a Builder ignores it. The Builder keeps only the group passed to show(), and a()
 * returns null.
 */
public class UiConfig {
    public boolean adsControl;

    public boolean audiotracksSubmenu;

    public boolean captionsEnabled;

    public boolean captionsSubmenu;

    public boolean castingMenu;

    public boolean centerControls;

    public boolean chapters;

    public boolean controlbar;

    public boolean error;

    public java.lang.Boolean h;

    public long hasAds;

    public long hasAudiotracksSubMenu;

    public long hasCaptionsSubMenu;

    public long hasCastingMenu;

    public long hasCenterControls;

    public long hasChapters;

    public long hasControlbar;

    public long hasError;

    public long hasLogoView;

    public long hasMenu;

    public long hasNextUp;

    public long hasOverlay;

    public long hasPlaybackRatesSubMenu;

    public long hasPlayerControlsContainer;

    public long hasPlaylist;

    public long hasQualitySubMenu;

    public long hasSideSeek;

    public boolean logoView;

    public boolean m;

    public boolean nextUp;

    public boolean overlay;

    public boolean p;

    public boolean playbackRateControls;

    public boolean playbackSubmenu;

    public boolean playerControlsContainer;

    public boolean playlist;

    public boolean qualitySubmenu;

    public boolean settingsMenu;

    public boolean sideSeek;

    public UiConfig() {
    }

    public UiConfig(com.jwplayer.pub.api.configuration.UiConfig.Builder p0) {
    }

    public static class Builder {
        public com.jwplayer.pub.api.UiGroup show;

        public Builder() {
        }

        public Builder(java.lang.Object p0) {
        }

        public com.jwplayer.pub.api.configuration.UiConfig.Builder a() {
            return null;
        }

        public com.jwplayer.pub.api.configuration.UiConfig.Builder show(com.jwplayer.pub.api.UiGroup p0) {
            this.show = p0;
            return this;
        }
    }
}
