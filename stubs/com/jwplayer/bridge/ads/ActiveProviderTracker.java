// Stand-in for the video player SDK's com.jwplayer.bridge.ads.ActiveProviderTracker, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge.ads;

public class ActiveProviderTracker extends com.jwplayer.bridge.ads.AdsSession {
    public java.util.List listeners;

    public ActiveProviderTracker() {
    }
}
