// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.TrackSelector, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player;

public class TrackSelector {
    public java.lang.String autoLabel;

    public java.lang.Object captionsController;

    public com.longtailvideo.jwplayer.bridge.PlayerEventHost host;

    public boolean initialized;

    public com.longtailvideo.jwplayer.player.PlayerHandle player;

    public java.lang.String providerId;

    public java.util.LinkedList<com.jwplayer.pub.api.media.adaptive.QualityLevel> qualityLevels;

    public int selectedAudioTrack;

    public int[] selectedTracks;

    public TrackSelector() {
    }

    public TrackSelector(com.longtailvideo.jwplayer.player.Player2 p0, com.longtailvideo.jwplayer.bridge.EventBridge p1, java.lang.String p2, java.lang.Object p3, com.longtailvideo.jwplayer.utils.resources.ResourceProvider p4, android.os.Handler p5) {
    }

    public void selectTrack(int p0, int p1) {
    }

    public void setAudioTracks(java.util.ArrayList p0) {
    }

    public com.jwplayer.pub.api.media.adaptive.QualityLevel toQualityLevel(androidx.media3.common.Format p0) {
        return null;
    }
}
