// Stand-in for the video player SDK's com.longtailvideo.jwplayer.events.types.EventType, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.events.types;

public interface EventType {
    java.lang.Class<?> getListenerClass();

    java.lang.String getName();
}
