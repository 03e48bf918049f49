// Stand-in for the video player SDK's com.jwplayer.pub.api.fullscreen.ExtensibleFullscreenHandler, which is not served.
// Holds its delegates and whether fullscreen was requested; it lays out and draws nothing.
package com.jwplayer.pub.api.fullscreen;

public class ExtensibleFullscreenHandler {
    public final State state = new State();

    public final com.jwplayer.pub.api.fullscreen.delegates.LayoutDelegate layoutDelegate;

    public final com.jwplayer.pub.api.fullscreen.delegates.DeviceOrientationDelegate orientationDelegate;

    public final com.jwplayer.pub.api.fullscreen.delegates.SystemUiDelegate systemUiDelegate;

    public ExtensibleFullscreenHandler(com.jwplayer.pub.api.fullscreen.delegates.LayoutDelegate p0, com.jwplayer.pub.api.fullscreen.delegates.DeviceOrientationDelegate p1, com.jwplayer.pub.api.fullscreen.delegates.SystemUiDelegate p2) {
        this.layoutDelegate = p0;
        this.orientationDelegate = p1;
        this.systemUiDelegate = p2;
    }

    public void onFullscreenRequested() {
        state.fullscreen = true;
    }

    public void onFullscreenExitRequested() {
        state.fullscreen = false;
    }

    public static class State {
        public boolean requested;

        public boolean fullscreen;
    }
}
