// Stand-in for the video player SDK's com.jwplayer.pub.api.events.SeekedEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class SeekedEvent extends com.jwplayer.pub.api.events.Event {
    public double b;

    public double position;

    public SeekedEvent() {
    }
}
