// Stand-in for the video player SDK's com.jwplayer.playback.provider.ActiveProviderTracker, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.playback.provider;

public class ActiveProviderTracker extends com.jwplayer.playback.provider.ProviderManager {
    public java.util.List listeners = new java.util.ArrayList();

    public ActiveProviderTracker() {
    }
}
