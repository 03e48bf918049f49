// Stand-in for the video player SDK's com.jwplayer.bridge.ads.ActiveProviderTracker, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge.ads;

public class ActiveProviderTracker {
    public ActiveProviderTracker() {
    }
}
