// Stand-in for the video player SDK's com.jwplayer.media.provider.SessionTracker, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.media.provider;

public class SessionTracker {
    public SessionTracker() {
    }
}
