// Stand-in for the video player SDK's com.jwplayer.pub.api.events.SetupErrorEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class SetupErrorEvent extends com.jwplayer.pub.api.events.Event {
    public int errorCode;

    public java.lang.String message;

    public SetupErrorEvent() {
    }

    public SetupErrorEvent(com.jwplayer.pub.api.JWPlayer p0, java.lang.String p1, int p2) {
        super(p0);
        this.message = p1;
        this.errorCode = p2;
    }
}
