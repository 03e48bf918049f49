// Stand-in for the video player SDK's com.longtailvideo.jwplayer.setup.SetupWaiter, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.setup;

public class SetupWaiter extends com.longtailvideo.jwplayer.analytics.AnalyticsTracker implements com.jwplayer.pub.api.events.EventListener, com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistItemListener, com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnSetupErrorListener {
    public java.lang.Object errorHandler;

    public SetupWaiter() {
    }

    public SetupWaiter(com.longtailvideo.jwplayer.setup.ErrorHandler p0) {
        this.errorHandler = p0;
    }
}
