// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.handlers.BaseEventHandler, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.events.handlers;

public class BaseEventHandler {
    public BaseEventHandler() {
    }

    public boolean getScript() {
        return false;
    }
}
