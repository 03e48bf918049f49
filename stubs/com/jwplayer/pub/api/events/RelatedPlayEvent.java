// Stand-in for the video player SDK's com.jwplayer.pub.api.events.RelatedPlayEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class RelatedPlayEvent extends com.jwplayer.pub.api.events.Event {
    public RelatedPlayEvent() {
    }
}
