// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.events.types.BufferChangeEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core.events.types;

public class BufferChangeEvent {
    public static com.longtailvideo.jwplayer.core.events.types.BufferChangeEvent BUFFER_CHANGE;

    public BufferChangeEvent() {
    }
}
