// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.handlers.CaptionStyle, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.events.handlers;

public class CaptionStyle extends com.longtailvideo.jwplayer.bridge.events.captions.CaptionStyle {
    public CaptionStyle() {
    }
}
