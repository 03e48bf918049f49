// Stand-in for the video player SDK's com.jwplayer.pub.api.events.FullscreenEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class FullscreenEvent extends com.jwplayer.pub.api.events.Event {
    public boolean fullscreen;

    public FullscreenEvent() {
    }

    public FullscreenEvent(com.jwplayer.pub.api.JWPlayer p0, boolean p1) {
        super(p0);
        this.fullscreen = p1;
    }

    public boolean getFullscreen() {
        return this.fullscreen;
    }
}
