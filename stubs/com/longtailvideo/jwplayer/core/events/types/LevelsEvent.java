// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.events.types.LevelsEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core.events.types;

public class LevelsEvent {
    public static com.longtailvideo.jwplayer.core.events.types.LevelsEvent LEVELS;

    public static com.longtailvideo.jwplayer.core.events.types.LevelsEvent LEVELS_CHANGED;

    public static com.longtailvideo.jwplayer.core.events.types.LevelsEvent VISUAL_QUALITY;

    public LevelsEvent() {
    }
}
