// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.events.types.RelatedEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core.events.types;

public class RelatedEvent {
    public static com.longtailvideo.jwplayer.core.events.types.RelatedEvent CLOSE;

    public static com.longtailvideo.jwplayer.core.events.types.RelatedEvent OPEN;

    public static com.longtailvideo.jwplayer.core.events.types.RelatedEvent PLAY;

    public RelatedEvent() {
    }
}
