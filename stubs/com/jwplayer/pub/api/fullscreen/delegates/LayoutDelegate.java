// Stand-in for the video player SDK's com.jwplayer.pub.api.fullscreen.delegates.LayoutDelegate, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.fullscreen.delegates;

public class LayoutDelegate {
    public LayoutDelegate() {
    }
}
