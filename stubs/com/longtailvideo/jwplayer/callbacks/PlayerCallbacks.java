// Stand-in for the video player SDK's com.longtailvideo.jwplayer.callbacks.PlayerCallbacks, which is not served.
// The player's web view under another fragment's name; the bridges register their script interfaces on it.
package com.longtailvideo.jwplayer.callbacks;

public interface PlayerCallbacks extends com.longtailvideo.jwplayer.bridge.callbacks.PlayerCallbacks {
}
