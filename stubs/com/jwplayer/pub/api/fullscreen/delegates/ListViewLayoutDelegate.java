// Stand-in for the video player SDK's com.jwplayer.pub.api.fullscreen.delegates.ListViewLayoutDelegate, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.fullscreen.delegates;

public class ListViewLayoutDelegate extends com.jwplayer.pub.api.fullscreen.delegates.LayoutDelegate {
    public ListViewLayoutDelegate() {
    }

    public ListViewLayoutDelegate(android.view.View p0, com.jwplayer.pub.api.fullscreen.FullscreenDialog p1) {
    }
}
