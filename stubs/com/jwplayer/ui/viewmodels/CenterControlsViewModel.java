// Stand-in for the video player SDK's com.jwplayer.ui.viewmodels.CenterControlsViewModel, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.viewmodels;

public class CenterControlsViewModel extends com.jwplayer.ui.viewmodels.UiGroupViewModel {
    public CenterControlsViewModel() {
    }

    public void handleStop() {
    }
}
