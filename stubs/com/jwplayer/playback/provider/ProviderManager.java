// Stand-in for the video player SDK's com.jwplayer.playback.provider.ProviderManager, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.playback.provider;

public class ProviderManager {
    public ProviderManager() {
    }

    public interface Listener {
        void onProviderChanged(java.lang.Object p0);
    }
}
