// Stand-in for the video player SDK's com.jwplayer.pub.api.fullscreen.delegates.RecyclerViewLayoutDelegate, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.fullscreen.delegates;

public class RecyclerViewLayoutDelegate extends com.jwplayer.pub.api.fullscreen.delegates.LayoutDelegate {
    public RecyclerViewLayoutDelegate() {
    }

    public RecyclerViewLayoutDelegate(android.view.View p0, android.os.Handler p1, com.jwplayer.pub.api.fullscreen.FullscreenDialog p2) {
    }
}
