// Stand-in for the video player SDK's com.jwplayer.pub.api.events.BufferChangeEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class BufferChangeEvent extends com.jwplayer.pub.api.events.Event {
    public double b;

    public double bufferPercent;

    public double d;

    public double duration;

    public double position;

    public BufferChangeEvent() {
    }

    public BufferChangeEvent(com.jwplayer.pub.api.JWPlayer p0, int p1, double p2, double p3) {
        super(p0);
    }
}
