// Stand-in for the video player SDK's com.longtailvideo.jwplayer.vast.player.VastAdController, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.vast.player;

public class VastAdController {
    public VastAdController() {
    }

    public VastAdController(java.lang.Object p0, java.lang.String p1, android.content.Context p2, com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher p3, com.longtailvideo.jwplayer.events.dispatch.MuteVolumeHandler p4, com.longtailvideo.jwplayer.events.dispatch.FullscreenHandler p5, com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher p6, com.longtailvideo.jwplayer.vast.player.VastLifecycleHelper p7, com.jwplayer.lifecycle.LifecycleEventDispatcher p8, com.longtailvideo.jwplayer.vast.player.VastXmlParser p9, com.jwplayer.api.ApiWrapper p10) {
    }
}
