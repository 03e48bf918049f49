// Stand-in for the video player SDK's com.longtailvideo.jwplayer.components.ComponentLifecycleAdapter, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.components;

public class ComponentLifecycleAdapter extends com.longtailvideo.jwplayer.components.ComponentLifecycle {
    public ComponentLifecycleAdapter() {
    }
}
