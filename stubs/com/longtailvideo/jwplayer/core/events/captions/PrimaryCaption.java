// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.events.captions.PrimaryCaption, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core.events.captions;

public class PrimaryCaption {
    public PrimaryCaption() {
    }
}
