// Stand-in for the video player SDK's com.longtailvideo.jwplayer.components.ComponentLifecycle, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.components;

public class ComponentLifecycle {
    public ComponentLifecycle() {
    }

    public void onCreate() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
