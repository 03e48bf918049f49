// Stand-in for the video player SDK's com.longtailvideo.jwplayer.analytics.SessionStore, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.analytics;

public class SessionStore extends com.longtailvideo.jwplayer.info.SdkInfo {
    public SessionStore() {
    }
}
