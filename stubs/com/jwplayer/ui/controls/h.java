// Stand-in for the video player SDK's com.jwplayer.ui.controls.h, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.controls;

public class h extends com.jwplayer.ui.controls.ControlsListenerBase {
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> H = new androidx.lifecycle.MutableLiveData<>();

    public h() {
        super(null);
    }

    public h(com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher p0) {
        super(p0);
    }
}
