// Stand-in for the video player SDK's com.jwplayer.ui.controls.l, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.controls;

public class l extends com.jwplayer.ui.controls.ControlsListenerBase {
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> E = new androidx.lifecycle.MutableLiveData<>();

    public final androidx.lifecycle.MutableLiveData<com.jwplayer.pub.api.media.adaptive.QualityLevel> F = new androidx.lifecycle.MutableLiveData<>();

    public final androidx.lifecycle.MutableLiveData<java.lang.String> G = new androidx.lifecycle.MutableLiveData<>();

    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> o_2 = new androidx.lifecycle.MutableLiveData<>();

    public l() {
        super(null);
    }

    // the settings menu: the controls dispatcher it listens on, its submenus and listeners
    public l(com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher p0, com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher p1, com.longtailvideo.jwplayer.events.dispatch.FullscreenHandler p2, com.jwplayer.ui.controls.QualityMenuViewModel p3, com.jwplayer.ui.controls.CaptionsMenu p4, com.jwplayer.ui.controls.AudioTrackMenu p5, com.jwplayer.ui.controls.PlaybackRateViewModel p6, android.os.Handler p7, com.jwplayer.bridge.AdAndPlaylistListener p8, com.longtailvideo.jwplayer.bridge.PlaybackStateListener p9, java.util.ArrayList p10, com.jwplayer.ui.UiVisibilityController p11) {
        super(p0);
    }

    public void a() {
    }

    public void i0(java.lang.Boolean p0) {
    }
}
