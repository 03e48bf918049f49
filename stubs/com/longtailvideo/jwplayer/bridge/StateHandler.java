// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.StateHandler, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge;

public interface StateHandler extends com.jwplayer.pub.api.events.EventListener {
}
