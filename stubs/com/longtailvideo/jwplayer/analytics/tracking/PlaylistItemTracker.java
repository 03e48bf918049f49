// Stand-in for the video player SDK's com.longtailvideo.jwplayer.analytics.tracking.PlaylistItemTracker, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.analytics.tracking;

public class PlaylistItemTracker implements com.jwplayer.pub.api.JWPlayer.PlayerInitializationListener {
    public PlaylistItemTracker() {
    }
}
