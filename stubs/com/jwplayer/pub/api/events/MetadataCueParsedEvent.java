// Stand-in for the video player SDK's com.jwplayer.pub.api.events.MetadataCueParsedEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class MetadataCueParsedEvent extends com.jwplayer.pub.api.events.Event {
    public MetadataCueParsedEvent() {
    }

    public MetadataCueParsedEvent(com.jwplayer.pub.api.JWPlayer p0, com.jwplayer.pub.api.media.meta.MetadataCue p1) {
        super(p0);
    }
}
