// Stand-in for the video player SDK's com.jwplayer.lifecycle.StopObserver, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.lifecycle;

public interface StopObserver extends com.jwplayer.pub.api.events.EventListener {
}
