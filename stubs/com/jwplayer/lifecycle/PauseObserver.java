// Stand-in for the video player SDK's com.jwplayer.lifecycle.PauseObserver, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.lifecycle;

public interface PauseObserver extends com.jwplayer.pub.api.events.EventListener {
}
