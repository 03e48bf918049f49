// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.events.types.MetaEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core.events.types;

public class MetaEvent {
    public static com.longtailvideo.jwplayer.core.events.types.MetaEvent META;

    public static com.longtailvideo.jwplayer.core.events.types.MetaEvent METADATA_CUE_PARSED;

    public MetaEvent() {
    }
}
