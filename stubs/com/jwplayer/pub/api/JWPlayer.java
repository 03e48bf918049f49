// Stand-in for the video player SDK's com.jwplayer.pub.api.JWPlayer, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api;

public interface JWPlayer {
    public interface PlayerInitializationListener extends com.jwplayer.pub.api.events.EventListener {
        default void onPlayerInitialized(com.jwplayer.api.PlayerImpl p0) {
        }

        default void onPlayerInitialized(com.jwplayer.pub.api.JWPlayer p0) {
        }

        default void onTimelineChanged(androidx.media3.common.Timeline p0, java.lang.Object p1, int p2) {
        }
    }
}
