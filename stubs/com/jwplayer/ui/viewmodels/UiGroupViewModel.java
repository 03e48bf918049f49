// Stand-in for the video player SDK's com.jwplayer.ui.viewmodels.UiGroupViewModel, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.viewmodels;

public class UiGroupViewModel {
    public UiGroupViewModel() {
    }

    public void release() {
    }

    public void setVisible(java.lang.Boolean p0) {
    }
}
