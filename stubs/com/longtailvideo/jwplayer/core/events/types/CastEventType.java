// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.events.types.CastEventType, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core.events.types;

public class CastEventType {
    public static com.longtailvideo.jwplayer.core.events.types.CastEventType CAST;

    public CastEventType() {
    }
}
