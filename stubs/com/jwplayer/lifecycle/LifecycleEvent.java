// Stand-in for the video player SDK's com.jwplayer.lifecycle.LifecycleEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.lifecycle;

public class LifecycleEvent {
    public static com.jwplayer.lifecycle.LifecycleEvent ON_CREATE;

    public static com.jwplayer.lifecycle.LifecycleEvent ON_DESTROY;

    public static com.jwplayer.lifecycle.LifecycleEvent ON_PAUSE;

    public static com.jwplayer.lifecycle.LifecycleEvent ON_RESUME;

    public static com.jwplayer.lifecycle.LifecycleEvent ON_START;

    public static com.jwplayer.lifecycle.LifecycleEvent ON_STOP;

    public LifecycleEvent() {
    }
}
