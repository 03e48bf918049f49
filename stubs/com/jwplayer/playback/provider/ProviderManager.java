// Stand-in for the video player SDK's com.jwplayer.playback.provider.ProviderManager, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.playback.provider;

public class ProviderManager extends com.jwplayer.bridge.providers.ActiveProviderTracker {
    public ProviderManager() {
    }

    public interface Listener {
        void onProviderChanged(com.longtailvideo.jwplayer.exoplayer.PlayerApi p0);
    }
}
