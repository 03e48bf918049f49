/*
 * Pairs a web script runner, exposed through its PlayerHost type, with a playback state listener
 * in two public final fields, and does nothing else.
 */
package com.jwplayer.bridge;

import com.longtailvideo.jwplayer.bridge.PlaybackStateListener;
import com.longtailvideo.jwplayer.bridge.PlayerHost;
import com.longtailvideo.jwplayer.bridge.WebScriptRunner;

public final class PlayerApiAndState {
  public final PlayerHost playerApi;
  public final PlaybackStateListener playerState;

  public PlayerApiAndState(WebScriptRunner playerApi, PlaybackStateListener playerState) {
    this.playerApi = playerApi;
    this.playerState = playerState;
  }


}
