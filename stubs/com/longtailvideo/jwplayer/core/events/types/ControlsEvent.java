// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.events.types.ControlsEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core.events.types;

public class ControlsEvent {
    public static com.longtailvideo.jwplayer.core.events.types.ControlsEvent CONTROLBAR_VISIBILITY;

    public static com.longtailvideo.jwplayer.core.events.types.ControlsEvent CONTROLS;

    public static com.longtailvideo.jwplayer.core.events.types.ControlsEvent DISPLAY_CLICK;

    public ControlsEvent() {
    }
}
