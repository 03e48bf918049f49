// Stand-in for the video player SDK's com.jwplayer.lifecycle.LifecycleEventDispatcher, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.lifecycle;

public class LifecycleEventDispatcher {
    public LifecycleEventDispatcher() {
    }

    public LifecycleEventDispatcher(androidx.lifecycle.Lifecycle p0) {
    }

    public void addObserver(com.jwplayer.lifecycle.LifecycleEvent p0, java.lang.Object p1) {
    }

    public androidx.lifecycle.Lifecycle getLifecycle() {
        return null;
    }
}
