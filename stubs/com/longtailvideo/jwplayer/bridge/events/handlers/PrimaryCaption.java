// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.handlers.PrimaryCaption, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.events.handlers;

public class PrimaryCaption extends com.longtailvideo.jwplayer.core.events.captions.PrimaryCaption {
    public com.longtailvideo.jwplayer.bridge.events.errors.ErrorRegistry errorRegistry;

    public PrimaryCaption() {
    }
}
