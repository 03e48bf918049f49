// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.handlers.TertiaryCaption, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.events.handlers;

public class TertiaryCaption {
    public com.longtailvideo.jwplayer.player.TrackSelector trackSelector;

    public TertiaryCaption() {
    }
}
