/*
 * Selects a subtitle track on the active local provider and, when a cast session is active,
 * repeats the choice on the cast player.
 */
package com.jwplayer.bridge;

import app.cast.PlayerActionRunnable;

import com.jwplayer.bridge.providers.ActiveProviderTracker;
import com.jwplayer.bridge.providers.SubtitlesView;
import com.jwplayer.cast.CastPlayerController;
import com.jwplayer.cast.CastSessionChecker;

public final class SubtitlesController {

  /**
   * Declared as a SubtitlesView, but the constructor only accepts an ActiveProviderTracker, which
   * is what makes the cast in setSubtitleTrack hold.
   */
  public final SubtitlesView subtitlesView;
  public final CastSessionChecker qualityController;


  public SubtitlesController(ActiveProviderTracker subtitlesView, CastSessionChecker qualityController) {
    this.subtitlesView = subtitlesView;
    this.qualityController = qualityController;
  }

  /**
   * The local provider is always updated first. The cast path runs only if the checker is non-null
   * and reports an active session. It then records the index as the current caption track and
   * posts a PlayerActionRunnable with action 4 to the cast controller's handler.
   */
  public final void setSubtitleTrack(int index) {
    ((ActiveProviderTracker)this.subtitlesView).provider.setSubtitlesTrack(index);
    CastSessionChecker controller = this.qualityController;
    if (controller != null && controller.isSessionActive()) {
      CastPlayerController castController = controller.owner;
      castController.captionState.currentTrack = index;
      castController.handler.post(new PlayerActionRunnable(castController, 4));
    }
  }
}
