// Stand-in for the video player SDK's com.jwplayer.pub.api.events.ErrorEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class ErrorEvent extends com.jwplayer.pub.api.events.Event {
    public int errorCode;

    public java.lang.String message;

    public ErrorEvent() {
    }
}
