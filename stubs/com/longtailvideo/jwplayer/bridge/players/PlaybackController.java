// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.players.PlaybackController, which is not served.
// The provider a PlayerJsBridge drives; ExoPlaybackController is one.
package com.longtailvideo.jwplayer.bridge.players;

public interface PlaybackController extends com.longtailvideo.jwplayer.exoplayer.PlayerApi {
}
