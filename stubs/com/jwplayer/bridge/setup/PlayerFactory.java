// Stand-in for the video player SDK's com.jwplayer.bridge.setup.PlayerFactory, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge.setup;

public class PlayerFactory {
    public PlayerFactory() {
    }

    public static com.longtailvideo.jwplayer.bridge.players.PlaybackController create(com.jwplayer.lifecycle.LifecycleEventDispatcher p0, android.os.Handler p1, android.content.Context p2, java.lang.Object p3, com.longtailvideo.jwplayer.player.ExoPlayerSettingImpl p4, com.longtailvideo.jwplayer.bridge.events.parsers.EventComponents.Components p5, com.longtailvideo.jwplayer.bridge.PlaybackStateListener p6, com.longtailvideo.jwplayer.playlist.PlayerInitTracker p7, com.longtailvideo.jwplayer.setup.SetupWaiter p8, com.longtailvideo.jwplayer.analytics.tracking.CueTracker p9, boolean p10, java.util.ArrayList p11, java.lang.Object p12, com.longtailvideo.jwplayer.bridge.players.PlayerEventForwarder p13, java.lang.Object p14, com.longtailvideo.jwplayer.bridge.scripts.PlaylistTask p15, com.jwplayer.pub.api.offline.DefaultOfflineDelegate p16) {
        // one playback provider with its own controller and progress timer; captions, analytics
        // and metadata parts, which nothing here renders, are left out
        com.longtailvideo.jwplayer.bridge.events.parsers.EventComponents.Dispatchers events = p5.primary;
        com.longtailvideo.jwplayer.bridge.ProgressTimer timer = new com.longtailvideo.jwplayer.bridge.ProgressTimer(p1,
                new com.longtailvideo.jwplayer.events.dispatch.SeekHandler[]{events.seek}, events.advertising, events.player, events.general);
        return new com.longtailvideo.jwplayer.exoplayer.ExoPlaybackController(null, p0, p1, new com.longtailvideo.jwplayer.player.PlayerController(),
                p6, null, null, null, null, null, null, p7, null, null, null, null, null, timer,
                (com.longtailvideo.jwplayer.bridge.JsEventBridge) p12, null, null, (com.longtailvideo.jwplayer.events.dispatch.PluginEventDispatcher) p14, null);
    }
}
