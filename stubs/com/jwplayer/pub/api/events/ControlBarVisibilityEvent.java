// Stand-in for the video player SDK's com.jwplayer.pub.api.events.ControlBarVisibilityEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class ControlBarVisibilityEvent extends com.jwplayer.pub.api.events.Event {
    public ControlBarVisibilityEvent() {
    }

    public ControlBarVisibilityEvent(com.jwplayer.pub.api.JWPlayer p0, boolean p1) {
        super(p0);
    }
}
