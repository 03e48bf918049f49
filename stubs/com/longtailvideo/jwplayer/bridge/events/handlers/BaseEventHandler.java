// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.handlers.BaseEventHandler, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.events.handlers;

public class BaseEventHandler {
    // the name the web player reaches this handler under
    public java.lang.String name;

    public BaseEventHandler() {
    }

    // the stand-in has no web player, so it adds no script
    public java.lang.String getScript() {
        return "";
    }
}
