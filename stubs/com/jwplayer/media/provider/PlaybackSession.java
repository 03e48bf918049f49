// Stand-in for the video player SDK's com.jwplayer.media.provider.PlaybackSession, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.media.provider;

public interface PlaybackSession extends com.jwplayer.adplayer.session.AdSession {
    default void attachPlaceholderSurface() {
    }

    default void onPlayerAttached(com.longtailvideo.jwplayer.player.Player2 p0) {
    }

    default void onActivityResume() {
    }

    default void onLifecycleDestroy() {
    }

    default void onLifecyclePause() {
    }

    default void runPendingActions() {
    }

    default void setApiPlayer(com.jwplayer.pub.api.JWPlayer p0) {
    }
}
