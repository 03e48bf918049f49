// Stand-in for the video player SDK's com.longtailvideo.jwplayer.events.source.EventSourceHolder, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.events.source;

public class EventSourceHolder extends com.longtailvideo.jwplayer.core.relay.PlayerEventsRelay {
    public EventSourceHolder() {
    }
}
