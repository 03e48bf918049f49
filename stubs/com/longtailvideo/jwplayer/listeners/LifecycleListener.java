// Stand-in for the video player SDK's com.longtailvideo.jwplayer.listeners.LifecycleListener, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.listeners;

public interface LifecycleListener extends com.jwplayer.pub.api.events.EventListener {
}
