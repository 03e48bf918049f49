// Stand-in for the video player SDK's com.jwplayer.pub.api.configuration.PlayerConfig, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.configuration;

/**
 * Holds player settings in public fields. The nested Builder takes some values from an existing
 * config or from its setters, and build() copies them into a new config. When no UiConfig was set,
 * build() creates an empty one and stores that same object in both uiConfig and H. The feature
 * queries return only fixed false or null.
 */
public class PlayerConfig {
    // without a configured list, playback runs at normal speed only
    public static double[] DEFAULT_PLAYBACK_RATES = {1.0};

    public com.jwplayer.pub.api.configuration.UiConfig H;

    public java.lang.Object a;

    public com.jwplayer.pub.api.configuration.ads.AdvertisingConfig advertisingConfig;

    public java.lang.Boolean autostart;

    public com.jwplayer.pub.api.configuration.LogoConfig logoConfig;

    public java.lang.Boolean mute;

    public java.lang.Integer nextUpOffset;

    public java.lang.Integer nextUpOffsetPercentage;

    public java.util.List<com.jwplayer.pub.api.media.playlists.PlaylistItem> o;

    public double[] playbackRates;

    public java.lang.String playerId;

    public java.util.List<com.jwplayer.pub.api.media.playlists.PlaylistItem> playlist;

    public java.lang.Integer playlistIndex;

    public com.jwplayer.pub.api.configuration.RelatedConfig relatedConfig;

    public com.jwplayer.pub.api.configuration.UiConfig uiConfig;

    public PlayerConfig() {
    }

    public boolean isChaptersEnabled() {
        return false;
    }

    public java.lang.Boolean isControlsVisible() {
        return null;
    }

    public java.lang.Boolean isFullscreenVisible() {
        return null;
    }

    public boolean isPlaylistEnabled() {
        return false;
    }

    public static class Builder {
        public java.lang.Object advertisingConfig;

        public java.lang.Boolean autostart;

        public com.jwplayer.pub.api.configuration.UiConfig p;

        public java.lang.String playerId;

        public java.util.List playlist;

        public java.lang.Integer playlistIndex;

        public com.jwplayer.pub.api.configuration.RelatedConfig relatedConfig;

        public Builder() {
        }

        // starts from the given config's values
        public Builder(com.jwplayer.pub.api.configuration.PlayerConfig p0) {
            this.autostart = p0.autostart;
            this.p = p0.uiConfig;
            this.playerId = p0.playerId;
            this.playlist = p0.playlist;
            this.playlistIndex = p0.playlistIndex;
            this.relatedConfig = p0.relatedConfig;
        }

        public com.jwplayer.pub.api.configuration.PlayerConfig.Builder autostart(boolean p0) {
            this.autostart = p0;
            return this;
        }

        public com.jwplayer.pub.api.configuration.PlayerConfig build() {
            com.jwplayer.pub.api.configuration.PlayerConfig built = new com.jwplayer.pub.api.configuration.PlayerConfig();
            built.autostart = this.autostart;
            built.playerId = this.playerId;
            built.playlist = this.playlist;
            built.playlistIndex = this.playlistIndex;
            built.relatedConfig = this.relatedConfig;
            built.uiConfig = this.p != null ? this.p : new com.jwplayer.pub.api.configuration.UiConfig();
            built.H = built.uiConfig;
            return built;
        }

        public com.jwplayer.pub.api.configuration.PlayerConfig.Builder playlist(java.util.List p0) {
            this.playlist = p0;
            return this;
        }
    }
}
