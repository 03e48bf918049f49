// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.callbacks.PlayerCallbacks, which is not served.
// The player's web view as the bridges see it: they register their script interfaces on it.
package com.longtailvideo.jwplayer.bridge.callbacks;

public interface PlayerCallbacks {
}
