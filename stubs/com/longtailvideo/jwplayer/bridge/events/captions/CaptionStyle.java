// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.captions.CaptionStyle, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.events.captions;

public class CaptionStyle {
    public CaptionStyle() {
    }
}
