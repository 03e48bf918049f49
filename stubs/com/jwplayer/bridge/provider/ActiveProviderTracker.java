// Stand-in for the video player SDK's com.jwplayer.bridge.provider.ActiveProviderTracker, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge.provider;

public class ActiveProviderTracker extends com.jwplayer.bridge.provider.ActiveProviderHolder {
    public java.lang.Object activeController;

    public java.lang.Object activeProvider;

    public ActiveProviderTracker() {
    }
}
