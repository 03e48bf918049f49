// Stand-in for the video player SDK's com.jwplayer.ui.ControlsBinder, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui;

public class ControlsBinder {
    public ControlsBinder() {
    }

    public ControlsBinder(com.jwplayer.ui.views.ControlsContainerView p0, android.os.Handler p1, com.jwplayer.ui.UiManager p2, androidx.lifecycle.LifecycleOwner p3) {
    }
}
