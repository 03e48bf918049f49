// Stand-in for the video player SDK's com.longtailvideo.jwplayer.related.events.RelatedDiscoveryEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.related.events;

public class RelatedDiscoveryEvent {
    public java.lang.Object items;

    public RelatedDiscoveryEvent() {
    }
}
