// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.TrackSelector, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player;

public class TrackSelector {
    public java.lang.String autoLabel;

    public com.longtailvideo.jwplayer.player.playlist.PlaylistState captionsController;

    public com.longtailvideo.jwplayer.bridge.JsEventBridge host;

    public boolean initialized;

    public com.longtailvideo.jwplayer.player.Player2 player;

    public java.lang.String providerId;

    public java.util.LinkedList<com.jwplayer.pub.api.media.adaptive.QualityLevel> qualityLevels;

    public int selectedAudioTrack;

    public int[] selectedTracks;

    public TrackSelector() {
    }

    public TrackSelector(com.longtailvideo.jwplayer.player.Player2 p0, com.longtailvideo.jwplayer.bridge.JsEventBridge p1, java.lang.String p2, com.longtailvideo.jwplayer.player.playlist.PlaylistState p3, com.longtailvideo.jwplayer.utils.resources.ResourceProvider p4, android.os.Handler p5) {
        this.player = p0;
        this.host = p1;
        this.providerId = p2;
        this.captionsController = p3;
    }

    public void selectTrack(int p0, int p1) {
    }

    public void setAudioTracks(java.util.ArrayList p0) {
    }

    public com.jwplayer.pub.api.media.adaptive.QualityLevel toQualityLevel(androidx.media3.common.Format p0) {
        return null;
    }
}
