// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.CompletionSource, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.events;

public class CompletionSource {
    public CompletionSource() {
    }

    public interface Callback extends com.jwplayer.pub.api.events.EventListener {
        void onComplete();
    }
}
