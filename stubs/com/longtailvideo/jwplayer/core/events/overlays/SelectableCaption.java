// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.events.overlays.SelectableCaption, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core.events.overlays;

public class SelectableCaption extends com.longtailvideo.jwplayer.core.events.overlays.CaptionItem {
    public SelectableCaption() {
    }
}
