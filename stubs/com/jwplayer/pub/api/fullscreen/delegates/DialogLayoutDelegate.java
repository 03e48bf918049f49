// Stand-in for the video player SDK's com.jwplayer.pub.api.fullscreen.delegates.DialogLayoutDelegate, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.fullscreen.delegates;

public class DialogLayoutDelegate extends com.jwplayer.pub.api.fullscreen.delegates.LayoutDelegate {
    public DialogLayoutDelegate() {
    }

    public DialogLayoutDelegate(android.view.View p0, com.jwplayer.pub.api.fullscreen.FullscreenDialog p1) {
    }
}
