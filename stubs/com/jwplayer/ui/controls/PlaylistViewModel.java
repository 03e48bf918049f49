// Stand-in for the video player SDK's com.jwplayer.ui.controls.PlaylistViewModel, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.controls;

public class PlaylistViewModel extends ControlsListenerBase {
    public PlaylistViewModel(com.longtailvideo.jwplayer.core.api.PlayerCore p0, com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, com.longtailvideo.jwplayer.player.PlayerManager p7, java.lang.Object p8, java.util.ArrayList p9, java.lang.Object p10, java.lang.Object p11) {
        super(p1);
    }
}
