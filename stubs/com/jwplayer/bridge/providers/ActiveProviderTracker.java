// Stand-in for the video player SDK's com.jwplayer.bridge.providers.ActiveProviderTracker, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge.providers;

public class ActiveProviderTracker extends com.jwplayer.bridge.providers.SubtitlesView {
    public com.longtailvideo.jwplayer.exoplayer.PlayerApi provider;

    public ActiveProviderTracker() {
    }
}
