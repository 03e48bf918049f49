// Stand-in for the video player SDK's com.jwplayer.pub.api.fullscreen.ExtensibleFullscreenHandler, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.fullscreen;

public class ExtensibleFullscreenHandler {
    public java.lang.Object state;

    public ExtensibleFullscreenHandler() {
    }

    public ExtensibleFullscreenHandler(com.jwplayer.pub.api.fullscreen.delegates.LayoutDelegate p0, com.jwplayer.pub.api.fullscreen.delegates.DeviceOrientationDelegate p1, com.jwplayer.pub.api.fullscreen.delegates.SystemUiDelegate p2) {
    }
}
