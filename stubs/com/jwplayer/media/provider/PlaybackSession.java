// Stand-in for the video player SDK's com.jwplayer.media.provider.PlaybackSession, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.media.provider;

public interface PlaybackSession {
    void attachPlaceholderSurface();

    void attachPlayer(com.longtailvideo.jwplayer.player.Player2 p0);

    void onActivityResume();

    void onLifecycleDestroy();

    void onLifecyclePause();

    void onPlaybackStateChanged(int p0, boolean p1);

    void onPlayerError(java.lang.Exception p0);

    void runPendingActions();

    void setApiPlayer(com.jwplayer.pub.api.JWPlayer p0);
}
