// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.PlayerStateHolder, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge;

public class PlayerStateHolder {
    public PlayerStateHolder() {
    }

    public PlayerStateHolder(com.longtailvideo.jwplayer.bridge.events.dispatch.PlayerEventDispatcher p0, com.longtailvideo.jwplayer.bridge.events.dispatch.AdvertisingEventDispatcher p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, com.longtailvideo.jwplayer.bridge.events.dispatch.MetadataEventDispatcher p6, com.longtailvideo.jwplayer.bridge.events.dispatch.SeekEventDispatcher p7, com.longtailvideo.jwplayer.bridge.events.dispatch.VolumeEventDispatcher p8, java.lang.Object p9, com.longtailvideo.jwplayer.bridge.events.dispatch.ResizeEventDispatcher p10, com.longtailvideo.jwplayer.bridge.events.dispatch.GeneralEventDispatcher p11, java.lang.Object p12, com.jwplayer.pub.api.configuration.PlayerConfig p13) {
    }
}
