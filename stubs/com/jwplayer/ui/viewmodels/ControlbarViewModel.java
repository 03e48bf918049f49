// Stand-in for the video player SDK's com.jwplayer.ui.viewmodels.ControlbarViewModel, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.viewmodels;

public class ControlbarViewModel extends com.jwplayer.ui.viewmodels.UiGroupViewModel {
    public boolean playing;

    public boolean stopped;

    public ControlbarViewModel() {
    }

    public void setVisible(java.lang.Boolean p0) {
    }
}
