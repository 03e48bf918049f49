// Stand-in for the video player SDK's com.jwplayer.bridge.provider.ActiveProviderHolder, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge.provider;

public class ActiveProviderHolder extends com.jwplayer.playback.provider.ActiveProviderTracker {
    public ActiveProviderHolder() {
    }
}
