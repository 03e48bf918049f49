/*
 * Holds one WebScriptRunner, exposed as a PlayerHost, in a public final field.
 */
package com.jwplayer.bridge;

import com.longtailvideo.jwplayer.bridge.PlayerHost;
import com.longtailvideo.jwplayer.bridge.WebScriptRunner;

public final class PlayerApiHolder {

  public final PlayerHost playerApi;

  public PlayerApiHolder(WebScriptRunner playerApi) {
    this.playerApi = playerApi;
  }

}
