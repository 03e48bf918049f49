// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.PlaybackStateListener, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge;

public class PlayerStateHolder {
    public PlayerStateHolder() {
    }

    public PlayerStateHolder(com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher p0, com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, com.longtailvideo.jwplayer.events.dispatch.MetaEventDispatcher p6, com.longtailvideo.jwplayer.events.dispatch.SeekHandler p7, com.longtailvideo.jwplayer.events.dispatch.MuteVolumeHandler p8, java.lang.Object p9, com.longtailvideo.jwplayer.events.dispatch.FullscreenHandler p10, com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher p11, java.lang.Object p12, com.jwplayer.pub.api.configuration.PlayerConfig p13) {
    }
}
