// Stand-in for the video player SDK's com.jwplayer.ui.models.PlaybackStateModel, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.models;

public class PlaybackStateModel {
    public PlaybackStateModel() {
    }

    public PlaybackStateModel(com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher p0, com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher p1, java.lang.Object p2, com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher p3) {
    }
}
