// Stand-in for the video player SDK's com.jwplayer.bridge.ads.AdsSession, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge.ads;

public class AdsSession {
    public AdsSession() {
    }

    public interface Listener extends com.jwplayer.pub.api.events.EventListener {
        void attachPlayer(com.longtailvideo.jwplayer.player.PlayerHandle p0);

        void onPlayEvent(com.jwplayer.pub.api.events.PlayEvent p0);

        void onPlayerAttached(com.longtailvideo.jwplayer.exoplayer.PlayerApi p0);

        void onPlaylistItemEvent(com.jwplayer.pub.api.events.PlaylistItemEvent p0);
    }
}
