/*
 * The two playback states, playing and paused; no stopped state exists.
 */
package com.belsalix.app.Audio;

public enum PlaybackStatus {
  PLAYING, PAUSED
}
